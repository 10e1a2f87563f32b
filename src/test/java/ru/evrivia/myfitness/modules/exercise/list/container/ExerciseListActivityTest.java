/*
 * Tests the exercise catalogue screen and the exercise picker built on it. Each test imports the
 * catalogue first. The `showTab` helper switches the ViewPager to a muscle's tab and finds that
 * tab's fragment by its muscle-code argument. `shownIds` reads the ids from that fragment's
 * adapter, and `tap` clicks a row and returns its id. The tests cover one tab per `TargetMuscle`
 * listing exactly that muscle's exercises, the locks on paid muscles and their alert, a tap
 * opening `ExerciseActivity`, and the picker returning its picks in order after recreation.
 */
package ru.evrivia.myfitness.modules.exercise.list.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ru.evrivia.myfitness.R;
import ru.evrivia.myfitness.TestSupport;
import ru.evrivia.myfitness.data.catalog.TargetMuscle;
import ru.evrivia.myfitness.data.parcel.LongList;
import ru.evrivia.myfitness.data.room.AppDatabase;
import ru.evrivia.myfitness.data.room.entity.ExerciseDto;
import ru.evrivia.myfitness.modules.exercise.info.container.ExerciseActivity;
import ru.evrivia.myfitness.modules.exercise.list.model.ExerciseListItem;
import ru.evrivia.myfitness.modules.exercise.list.ui.ExerciseListAdapter;

/** Jobs 10 and 11: the catalogue by muscle, its premium locks, and the exercise picker. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseListActivityTest {

    @Before
    public void importCatalogue() {
        TestSupport.importCatalogue();
    }

    @Test
    public void showsATabPerMuscleWithItsExercisesAndLocksThePaidOnes() {
        ExerciseListActivity activity = Robolectric.buildActivity(ExerciseListActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.tabContent);
        // Waits until the pager has one page for each `TargetMuscle` value.
        TestSupport.await("tabs", () -> pager.getAdapter().getCount() == TargetMuscle.values().length);
        for (TargetMuscle muscle : TargetMuscle.values()) {
            // Tab position is taken to be the enum's ordinal, so tabs must follow the enum's
            // declaration order.
            int position = muscle.ordinal();
            assertEquals(activity.getString(muscle.getLabelRes()), pager.getAdapter().getPageTitle(position));
            View page = showTab(activity, pager, position);
            Set<Long> expected = new HashSet<>();
            for (ExerciseDto exercise : TestSupport.onBackground(() -> AppDatabase
                    .getInstance(RuntimeEnvironment.getApplication()).getExerciseDao()
                    .getExercisesByTargetMuscle(muscle.getCode()))) {
                expected.add(exercise.getId());
            }
            assertTrue(muscle + " has exercises", !expected.isEmpty());
            // Compared as sets, so the order of rows on the tab and any duplicates do not affect
            // the result.
            assertEquals(muscle.toString(), expected, new HashSet<>(shownIds(page)));
            // Biceps, Abs and Chest are expected unlocked (lock INVISIBLE); every other muscle
            // must show the lock.
            boolean free = muscle == TargetMuscle.Biceps || muscle == TargetMuscle.Abs || muscle == TargetMuscle.Chest;
            assertEquals(muscle.toString(), free ? View.INVISIBLE : View.VISIBLE,
                    page.findViewById(R.id.lock_layout).getVisibility());
        }

        // Back is one of the locked muscles, so its lock layout is visible and receives the touch.
        View lock = showTab(activity, pager, TargetMuscle.Back.ordinal()).findViewById(R.id.lock_layout);
        long now = SystemClock.uptimeMillis();
        // `MotionEvent.obtain(downTime, eventTime, action, x, y, metaState)` builds a single
        // ACTION_DOWN at (1, 1); `true` means the lock consumed it, and the alert is expected
        // without any ACTION_UP.
        assertTrue(lock.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0)));
        Dialog alert = ShadowDialog.getLatestDialog();
        assertNotNull("premium alert", alert);
        assertTrue(alert.isShowing());
        assertEquals(activity.getString(R.string.alert_message_premium_functions),
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void exerciseTapOpensItsInfoScreen() {
        ExerciseListActivity activity = Robolectric.buildActivity(ExerciseListActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.tabContent);
        TestSupport.await("tabs", () -> pager.getAdapter().getCount() > 0);
        View page = showTab(activity, pager, 0);
        // Row 1 of the first tab; `tap` returns the id shown there, which the started intent must
        // carry.
        long id = tap(page, 1);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExerciseActivity.class.getName(), started.getComponent().getClassName());
        // The info screen receives the exercise id under the `exerciseId` extra.
        assertEquals(id, started.getLongExtra("exerciseId", -1));
    }

    @Test
    public void pickerReturnsTheAddedExercisesOnBackAcrossRotation() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The picker is started for a result, and Robolectric records the request instead of
        // launching it.
        SelectedExerciseListActivity.Companion.start(caller);
        org.robolectric.shadows.ShadowActivity.IntentForResult request =
                shadowOf(caller).getNextStartedActivityForResult();
        // The picker's request code is expected to be 123.
        assertEquals(123, request.requestCode);

        ActivityController<SelectedExerciseListActivity> controller =
                Robolectric.buildActivity(SelectedExerciseListActivity.class, request.intent).setup();
        long first = pick(controller.get(), 0);
        // Recreating the activity, as on a rotation, must keep the first pick; the second pick is
        // made on the new instance.
        controller.recreate();
        long second = pick(controller.get(), 2);

        SelectedExerciseListActivity picker = controller.get();
        // Pressing back is what sets RESULT_OK with the picked ids and finishes the picker.
        picker.onBackPressed();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        LongList ids = shadowOf(picker).getResultIntent().getParcelableExtra("extra_exercise_ids");
        List<Long> expected = new ArrayList<>();
        expected.add(first);
        expected.add(second);
        // The ids must come back in the order they were picked: row 0 before recreation, then row
        // 2 after it.
        assertEquals(expected, ids.getItems());
    }

    /** Taps the exercise at this row of the first tab and answers the dialog with Add. */
    private static long pick(SelectedExerciseListActivity activity, int row) {
        ViewPager pager = activity.findViewById(R.id.tabContent);
        TestSupport.await("tabs", () -> pager.getAdapter().getCount() > 0);
        long id = tap(showTab(activity, pager, 0), row);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button is the Add answer that puts the tapped exercise into the picked
        // list.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work queued by the Add click before the caller continues.
        ShadowLooper.idleMainLooper();
        return id;
    }

    private static View showTab(FragmentActivity activity, ViewPager pager, int position) {
        pager.setCurrentItem(position, false);
        // Maps the position back to its muscle code, relying on the same ordinal-equals-position
        // order.
        String code = TargetMuscle.values()[position].getCode();
        Fragment[] page = new Fragment[1];
        TestSupport.await("tab " + code, () -> {
            // The pager keeps neighbouring pages alive, so all fragments are scanned and matched
            // by their `exercises::muscle::code` argument; only fragments with a view count.
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f.getView() != null && code.equals(f.getArguments().getString("exercises::muscle::code"))) {
                    page[0] = f;
                }
            }
            // Done only once the matching page's list holds items, so callers never read a page
            // whose data has not loaded.
            return page[0] != null && !shownIds(page[0].getView()).isEmpty();
        });
        return page[0].getView();
    }

    private static List<Long> shownIds(View page) {
        // Every adapter item is cast to `ExerciseItem`; an item of any other type would throw
        // `ClassCastException` here.
        ExerciseListAdapter adapter = (ExerciseListAdapter) ((RecyclerView) page.findViewById(R.id.exercises)).getAdapter();
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ids.add(((ExerciseListItem.ExerciseItem) adapter.getItemAt(i)).getId());
        }
        return ids;
    }

    /** Clicks the row's view as the user would and returns the id of the exercise shown there. */
    private static long tap(View page, int row) {
        RecyclerView list = page.findViewById(R.id.exercises);
        // Waits until the row has a view holder, because `performClick` needs the laid-out row
        // view.
        TestSupport.await("rows laid out", () -> list.findViewHolderForAdapterPosition(row) != null);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // Runs the click's queued work, so started intents and dialogs exist before the caller
        // reads them.
        ShadowLooper.idleMainLooper();
        // The id is read from the adapter at the same position, which is what the click opened.
        return shownIds(page).get(row);
    }
}
