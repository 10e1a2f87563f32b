/*
 * Drives MainActivity under Robolectric and checks what the user sees and what it starts:
 * statistics rows summed from stored workout records, the first-run tutorial dialog, navigation
 * from the drawer and the button, the floating button's reaction to nested scrolling, the feedback
 * mail and the subscription label. Tests reach app objects through Graph. Some swap the
 * presenter's billing field for a FakeBilling by reflection, then cycle pause and resume and wait
 * for the screen to change. start and rows are the shared helpers: one creates and drains an
 * activity, the other reads its visible statistics rows.
 */
package ru.evrivia.myfitness.modules.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ru.evrivia.myfitness.R;
import ru.evrivia.myfitness.TestSupport;
import ru.evrivia.myfitness.billing.entitlement.Lifetime;
import ru.evrivia.myfitness.billing.entitlement.Subscription;
import ru.evrivia.myfitness.data.model.ExerciseSummary;
import ru.evrivia.myfitness.data.room.AppDatabase;
import ru.evrivia.myfitness.data.room.workout.entity.WorkoutRecordRepository;
import ru.evrivia.myfitness.modules.diary.container.view.DiaryActivity;
import ru.evrivia.myfitness.modules.exercise.list.container.ExerciseListActivity;
import ru.evrivia.myfitness.modules.main.Graph;
import ru.evrivia.myfitness.modules.settings.view.SettingsActivity;
import ru.evrivia.myfitness.modules.setup.container.view.SetupWorkoutActivity;
import ru.evrivia.myfitness.modules.workout.action.ExerciseSets;
import ru.evrivia.myfitness.modules.workout.action.WorkoutSession;
import ru.evrivia.myfitness.ui.activity.ProfileActivity;
import ru.evrivia.myfitness.ui.activity.SubscriptionActivity;
import rx.Single;

/** Main screen: statistics, tutorial, drawer, workout button, floating button and feedback. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() takes the activity through create, start and resume. Idling the main looper then
     * runs tasks posted during those callbacks, so dialogs and early list state exist before the
     * test looks.
     */
    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Reads only the child views the RecyclerView has laid out, so rows outside the visible area
     * are not counted. The tests expect five rows.
     */
    private static List<String> rows(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.statistics);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.statistics_name)).getText().toString());
        }
        return texts;
    }

    /**
     * Stores one workout with a single exercise (id 1) of one set of kg times reps, lasting the
     * given seconds. toBlocking().value() waits for the insert, so the record exists before the
     * activity starts.
     */
    private static void record(WorkoutRecordRepository records, long seconds, double kg, long reps) {
        ExerciseSets exercise = ExerciseSets.create(new ExerciseSummary(1L, "e", "e", "c"), 1);
        exercise.getSets().get(0).setWeight(kg);
        exercise.getSets().get(0).setReps(reps);
        WorkoutSession session = WorkoutSession.create(new ArrayList<>(Collections.singletonList(exercise)), new ArrayList<>(), 0);
        records.createRecord(session, seconds, 80f, 180f).toBlocking().value();
    }

    @Test
    public void recordedWorkoutsAreSummedOnTheMainScreen() {
        // The catalogue is imported and exercise 1 is asserted to exist first, because the
        // recorded sets refer to exercise id 1.
        TestSupport.importCatalogue();
        AppDatabase database = Graph.provided("appDatabase");
        assertNotNull(TestSupport.onBackground(() -> database.getExerciseDao().getExerciseById(1L)));
        WorkoutRecordRepository records = Graph.provided("workoutRecordRepository");
        // 600 s and 1200 s give 10 and 20 minutes. With the 80 passed as body weight, 0.121 × 10 ×
        // 80 = 96.8 and 0.121 × 20 × 80 = 193.6, which appear as 96 and 193.
        record(records, 600, 50, 10);
        record(records, 1200, 20, 5);

        MainActivity activity = start();
        // The statistics rows fill in asynchronously, so the test waits until all five exist
        // before it compares their texts.
        TestSupport.await("statistics rows", () -> rows(activity).size() == 5);
        // 30 minutes; 50x10 + 20x5 kg; 0.121 kcal per minute and kg of body weight: 96 + 193
        assertEquals(Arrays.asList("No subscription", "2 workouts", "30 minutes of training",
                "600 kg lifted", "289 kcal burned"), rows(activity));
    }

    @Test
    public void firstRunTutorialOpensTheProfileOnce() {
        MainActivity activity = start();
        AlertDialog tutorial = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(tutorial.isShowing());
        // The positive button of the first-run dialog must start ProfileActivity.
        tutorial.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(ProfileActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Clears Robolectric's record of shown dialogs and starts a second activity. No dialog
        // then means the first answer persisted beyond the first activity.
        ShadowDialog.reset();
        start();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void drawerItemsAndTheButtonOpenTheirScreens() {
        MainActivity activity = start();
        ShadowActivity shadow = shadowOf(activity);
        NavigationView drawer = activity.findViewById(R.id.navigationView);
        // items and screens are parallel arrays, each index pairing a drawer item with the
        // activity it must start. getNextStartedActivity consumes each intent, so every check sees
        // only the click just made.
        int[] items = {R.id.diary, R.id.exercises, R.id.profile, R.id.settings, R.id.subscription};
        Class<?>[] screens = {DiaryActivity.class, ExerciseListActivity.class, ProfileActivity.class,
                SettingsActivity.class, SubscriptionActivity.class};
        for (int i = 0; i < items.length; i++) {
            drawer.getMenu().performIdentifierAction(items[i], 0);
            assertEquals(screens[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        }
        // The rating item is checked by the data URI of the started intent, not by a component
        // class.
        drawer.getMenu().performIdentifierAction(R.id.rating, 0);
        assertEquals("market://details?id=ru.evrivia.myfitness", shadow.getNextStartedActivity().getDataString());

        activity.findViewById(R.id.trainingButton).performClick();
        assertEquals(SetupWorkoutActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void floatingButtonHidesOnScrollDownAndReturnsOnScrollUp() {
        MainActivity activity = start();
        CoordinatorLayout coordinator = activity.findViewById(R.id.coordinatorContainer);
        FloatingActionButton button = activity.findViewById(R.id.trainingButton);
        View list = activity.findViewById(R.id.statistics);
        // The nested scroll is driven by hand. The coordinator must accept a vertical scroll from
        // the list before onNestedScroll reaches its children's behaviors. A positive dy of 40
        // must leave the button INVISIBLE, and a dy of -40 must make it VISIBLE again.
        assertTrue(coordinator.onStartNestedScroll(list, list, ViewCompat.SCROLL_AXIS_VERTICAL));
        coordinator.onNestedScrollAccepted(list, list, ViewCompat.SCROLL_AXIS_VERTICAL);

        coordinator.onNestedScroll(list, 0, 40, 0, 0);
        TestSupport.await("hidden", () -> button.getVisibility() == View.INVISIBLE);
        coordinator.onNestedScroll(list, 0, -40, 0, 0);
        TestSupport.await("shown", () -> button.getVisibility() == View.VISIBLE);
    }

    @Test
    public void feedbackMailCarriesSubscriptionDetailsAndDeviceData() {
        MainActivity activity = start();
        ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(R.id.feedback, 0);
        // The mail is started after the click returns, not during it, so the test polls with peek
        // before it takes the intent.
        TestSupport.await("mail", () -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(activity.getString(R.string.feedback_email), mail.getData().getSchemeSpecificPart());
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        // With the app's own billing, the body starts with the subscription details block and a
        // blank line, then device lines such as versionName and androidSdk.
        assertTrue(body, body.startsWith("Subscriptions details:\nIabService not available.\n\nversionName: 2.16.0"));
        assertTrue(body, body.contains("\nandroidSdk: 35\nmodel: "));
    }

    @Test
    public void feedbackErrorGivesAnEmptyBody() {
        MainActivity activity = start();
        // The replacement's details Single fails. The mail is still started with ACTION_SENDTO,
        // but it carries no EXTRA_TEXT.
        ReflectionHelpers.setField(activity.mPresenter, "mSubscribeDirector",
                new FakeBilling(Single.error(new IllegalStateException("no billing")), null));
        ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(R.id.feedback, 0);
        TestSupport.await("mail", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertNull(mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void subscriptionLabelFollowsTheEntitlement() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // A Lifetime entitlement is swapped in, and the pause/resume cycle makes the first row
        // switch to the premium label.
        ReflectionHelpers.setField(activity.mPresenter, "mSubscribeDirector", new FakeBilling(Single.just(""), new Lifetime()));
        controller.pause().resume();
        TestSupport.await("premium label", () -> rows(activity).contains("Premium subscription"));

        // a subscription that ran out (started 5 days ago, 4 days long) is no subscription
        Subscription expired = new Subscription();
        // startTime is moved back 5 × 86 400 000 ms = 432 000 000 ms from now.
        ReflectionHelpers.setField(expired, "startTime", System.currentTimeMillis() - 5 * 86_400_000L);
        ReflectionHelpers.setField(activity.mPresenter, "mSubscribeDirector", new FakeBilling(Single.just(""), expired));
        controller.pause().resume();
        TestSupport.await("no subscription label", () -> rows(activity).contains("No subscription"));
    }
}
