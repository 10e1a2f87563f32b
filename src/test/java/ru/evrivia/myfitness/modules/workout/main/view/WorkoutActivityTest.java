/*
 * Runs workouts through WorkoutActivity. open builds a chest session with the graph's generator,
 * trims it to the wanted number of exercises, starts the activity from that intent and waits until
 * the first page shows its sets. Tests then type set values and let the rest timer run by
 * advancing the main looper past the session's rest seconds. They answer the dialogs that follow
 * and check the session state read through getMWorkoutContext, the saved records, and the alarm
 * and notification for a rest that ends in the background. They also check the error dialogs when
 * the last set or exercise is deleted. The controller is kept in a field so closeScreen can close
 * it.
 */
package ru.evrivia.myfitness.modules.workout.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.evrivia.myfitness.R;
import ru.evrivia.myfitness.TestSupport;
import ru.evrivia.myfitness.core.mapping.WorkoutGenerator;
import ru.evrivia.myfitness.data.catalog.Equipment;
import ru.evrivia.myfitness.data.catalog.TargetMuscle;
import ru.evrivia.myfitness.data.model.WorkoutRecord;
import ru.evrivia.myfitness.data.room.exercise.ExerciseRepository;
import ru.evrivia.myfitness.data.room.workout.entity.WorkoutExerciseRecordEntity;
import ru.evrivia.myfitness.data.room.workout.entity.WorkoutRecordRepository;
import ru.evrivia.myfitness.modules.main.Graph;
import ru.evrivia.myfitness.modules.main.view.MainActivity;
import ru.evrivia.myfitness.modules.setup.entity.EquipmentEntity;
import ru.evrivia.myfitness.modules.setup.entity.SetupItem;
import ru.evrivia.myfitness.modules.workout.action.ExerciseSets;
import ru.evrivia.myfitness.modules.workout.action.WorkoutSession;
import ru.evrivia.myfitness.modules.workout.exercise.view.WorkoutExerciseFragment;
import ru.evrivia.myfitness.ui.fragment.dialog.TrainingResultDialog;

/** Jobs 15 and 16: a workout run through WorkoutActivity, its rest timer, prompts and finish. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutActivityTest {

    /**
     * Started activities, alarms and notifications are all read from this application's shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<WorkoutActivity> controller;
    private WorkoutActivity activity;

    @Before
    public void importCatalogue() {
        TestSupport.importCatalogue();
    }

    /** Closes the screen, so its presenters drop hints that arrive after the test. */
    @After
    public void closeScreen() {
        // The controller stays null if a test failed before open assigned it.
        if (controller != null) {
            controller.close();
        }
    }

    @Test
    public void setsAreLoggedRestedAndSavedOnFinish() throws Exception {
        open(2);
        ExerciseSets first = session().getExerciseAt(0);
        enterSet(0, "42.5", "10");
        // Typed values reach the session's set asynchronously, so the test polls on reps before
        // checking the weight. A delta of 0.0 requires 42.5 to be stored exactly.
        TestSupport.await("set stored", () -> first.getSets().get(0).getReps() == 10L);
        assertEquals(42.5, first.getSets().get(0).getWeight(), 0.0);

        // Once the rest ends, the first exercise's current set moves from 0 to 1 and the let's-go
        // dialog is showing.
        rest();
        assertEquals(1, first.getCurrentIndex());
        assertEquals(app.getString(R.string.lets_go_training), message(latestDialog()));

        activity.onBackPressed();
        // Back asks for confirmation. Its positive button finishes the workout and starts
        // MainActivity through the application, with the record as a parcelable extra.
        click(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        TestSupport.await("main screen started", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        WorkoutRecord record = main.getParcelableExtra("extra_training_result");
        assertNotNull(record);

        // The last record stored for the first exercise must belong to this workout and hold the
        // typed set.
        WorkoutExerciseRecordEntity saved = TestSupport.onBackground(() ->
                Graph.<WorkoutRecordRepository>provided("workoutRecordRepository")
                        .getLastRecord(first.getExercise().getId()).toBlocking().value());
        assertEquals(record.id, saved.getWorkoutRecordId());
        assertEquals(42.5, saved.getSets().get(0).getWeight(), 0.0);
        assertEquals(10L, saved.getSets().get(0).getReps());

        // Starting MainActivity with that intent must add a TrainingResultDialog among its
        // fragments.
        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        ShadowLooper.idleMainLooper();
        boolean shown = false;
        for (Fragment f : mainActivity.getSupportFragmentManager().getFragments()) {
            shown |= f instanceof TrainingResultDialog;
        }
        assertTrue(shown);
    }

    @Test
    public void restEndingWhileStoppedNotifiesAndResumesTheWorkout() throws Exception {
        open(2);
        activity.findViewById(R.id.restTimer).performClick();
        controller.pause().stop();
        // The activity is stopped while resting, so even after the rest time passes the current
        // set stays at 0.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(session().getRestSeconds() + 2));
        assertEquals(0, session().getCurrentExercise().getCurrentIndex());

        AlarmManager alarms = (AlarmManager) app.getSystemService(AlarmManager.class);
        // Fires the scheduled alarm's PendingIntent by hand. The notification with id 0 must then
        // carry the let's-go text and open WorkoutActivity.
        shadowOf(alarms).getNextScheduledAlarm().operation.send();
        ShadowLooper.idleMainLooper();
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        Notification notification = shadowOf(nm).getNotification(0);
        assertEquals(app.getString(R.string.lets_go_training),
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent back = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(WorkoutActivity.class.getName(), back.getComponent().getClassName());

        // Delivering that intent and restarting the activity must advance the current set to 1.
        controller.newIntent(back).restart().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(1, session().getCurrentExercise().getCurrentIndex());
    }

    @Test
    public void lastSetPromptsNextExerciseThenWorkoutOver() {
        open(2);
        ExerciseSets first = session().getExerciseAt(0);
        // Putting the first exercise on its last set makes the rest end with the next-exercise
        // prompt. Its positive button moves both the cursor and the pager to 1.
        first.setCurrentIndex(first.getSets().size() - 1);
        rest();
        assertEquals(app.getString(R.string.go_to_next_exercise), message(latestDialog()));
        click(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        ShadowLooper.idleMainLooper();
        assertEquals(1, session().getCursor());
        assertEquals(1, ((android.support.v4.view.ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());

        ExerciseSets last = session().getExerciseAt(1);
        int sets = last.getSets().size();
        last.setCurrentIndex(sets - 1);
        rest();
        assertEquals(app.getString(R.string.workout_over_message), message(latestDialog()));
        // On the last exercise the rest ends with workout over, and the negative button adds a
        // set. For example, with 3 sets the index is 2 before, and after the click the size is 4
        // and the index is 3.
        click(latestDialog(), DialogInterface.BUTTON_NEGATIVE);
        ShadowLooper.idleMainLooper();
        assertEquals(sets + 1, last.getSets().size());
        assertEquals(sets, last.getCurrentIndex());
    }

    @Test
    public void lastSetAndLastExerciseCannotBeDeleted() {
        open(1);
        ExerciseSets only = session().getExerciseAt(0);
        // Deletes row 0 until one set remains, waiting each time until the shown rows match the
        // model's count. Deleting the last set then keeps the count at 1 and shows an error.
        while (only.getSets().size() > 1) {
            approach(0).findViewById(R.id.deleteApproach).performClick();
            TestSupport.await("set removed", () -> approachCount() == only.getSets().size());
        }
        approach(0).findViewById(R.id.deleteApproach).performClick();
        assertEquals(1, only.getSets().size());
        assertEquals(app.getString(R.string.alert_error_cannot_remove_current_set), message(latestDialog()));

        // The exercises button opens a sheet dialog. Its delete button must keep the only exercise
        // and show an error.
        activity.findViewById(R.id.exercisesList).performClick();
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.deleteExercise).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, session().getExercises().size());
        assertEquals(app.getString(R.string.error_cant_delete_last_exercise), message(latestDialog()));
    }

    @Test
    public void swapPicksAnotherExerciseOfTheSameMuscle() {
        open(2);
        ExerciseSets before = session().getExerciseAt(0);
        // A swap replaces the ExerciseSets object at position 0, so the test polls for a different
        // reference. It then checks that the id differs while the muscle code and the set count
        // stay the same.
        page(0).getView().findViewById(R.id.swapExercise).performClick();
        TestSupport.await("exercise swapped", () -> session().getExerciseAt(0) != before);
        ExerciseSets after = session().getExerciseAt(0);
        assertNotEquals(before.getExercise().getId(), after.getExercise().getId());
        ExerciseRepository exercises = Graph.provided("exerciseRepository");
        assertEquals(TestSupport.onBackground(() -> muscle(exercises, before)),
                TestSupport.onBackground(() -> muscle(exercises, after)));
        assertEquals(before.getSets().size(), after.getSets().size());
    }

    @Test
    public void hintChecksThatFailInTheExerciseSheetAreOnlyLogged() {
        open(1);
        // Drops the tutorials table, so the hint checks fail while the exercise sheet opens and
        // expands for a second. The empty list means none of those failures escaped as uncaught
        // errors.
        TestSupport.dropTable("tutorials");
        assertEquals(Collections.emptyList(), TestSupport.uncaughtDuring(() -> {
            activity.findViewById(R.id.exercisesList).performClick();
            ShadowLooper.idleMainLooper();
            View sheet = ShadowDialog.getLatestDialog().findViewById(android.support.design.R.id.design_bottom_sheet);
            BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }));
    }

    // --- helpers ---

    private static String muscle(ExerciseRepository exercises, ExerciseSets sets) {
        // Blocks on findById, so callers run it through onBackground.
        return exercises.findById(sets.getExercise().getId()).toBlocking().value().getTargetMuscle().getCode();
    }

    /** Builds a session as the setup screen does, keeps {@code count} exercises and starts the activity. */
    private void open(int count) {
        // Every Equipment value is offered along with one chest muscle item. Clearing
        // subList(count, size) then trims the session, for example keeping indices 0 and 1 of 6
        // when count is 2. The generator must return at least count exercises, or subList throws.
        WorkoutGenerator generator = Graph.provided("workoutGenerator");
        List<EquipmentEntity> equipment = new ArrayList<>();
        for (Equipment e : Equipment.values()) {
            equipment.add(new EquipmentEntity(e.getCode(), e.name(), 0));
        }
        SetupItem chest = new SetupItem.MuscleItem(TargetMuscle.Chest.getCode(), "chest", 0, true);
        WorkoutSession session = generator.generateWorkout(Collections.singletonList(chest), equipment)
                .toBlocking().value();
        session.getExercises().subList(count, session.getExercises().size()).clear();

        // start launches through the application. The intent is taken from the app's shadow and
        // given to a controller, so the test drives the activity's lifecycle itself.
        WorkoutActivity.Companion.start(app, session);
        Intent intent = shadowOf(app).getNextStartedActivity();
        controller = Robolectric.buildActivity(WorkoutActivity.class, intent).setup();
        activity = controller.get();
        TestSupport.await("sets shown", () -> approachCount() == session().getExerciseAt(0).getSets().size());
    }

    private WorkoutSession session() {
        return activity.getMWorkoutContext();
    }

    private void rest() {
        activity.findViewById(R.id.restTimer).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(session().getRestSeconds() + 2));
    }

    /**
     * Finds the WorkoutExerciseFragment whose title ends with "-" and the index, and throws
     * AssertionError when none matches.
     */
    private Fragment page(int index) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof WorkoutExerciseFragment
                    && ((WorkoutExerciseFragment) f).getTitle().endsWith("-" + index)) {
                return f;
            }
        }
        throw new AssertionError("no page " + index);
    }

    private RecyclerView approaches() {
        return page(session().getCursor()).getView().findViewById(R.id.approachesView);
    }

    /**
     * Counts only children with a weight field, so rows of other kinds in the list are left out.
     */
    private int approachCount() {
        RecyclerView list = approaches();
        int count = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            count += list.getChildAt(i).findViewById(R.id.approachWeight) != null ? 1 : 0;
        }
        return count;
    }

    /**
     * Rows are matched by their shown number, which is the index plus one, so row 0 shows "1".
     */
    private View approach(int index) {
        RecyclerView list = approaches();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView number = list.getChildAt(i).findViewById(R.id.approachIndex);
            if (number != null && number.getText().toString().equals(String.valueOf(index + 1))) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no set row " + index);
    }

    private void enterSet(int index, String weight, String reps) {
        View row = approach(index);
        ((EditText) row.findViewById(R.id.approachWeight)).setText(weight);
        ((EditText) row.findViewById(R.id.approachReps)).setText(reps);
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog dialog) {
        // Requiring the dialog to be showing makes an already dismissed dialog fail here, not just
        // return old text.
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idles after the click, so work posted by the button's handler is done before the caller
        // asserts.
        ShadowLooper.idleMainLooper();
    }
}
