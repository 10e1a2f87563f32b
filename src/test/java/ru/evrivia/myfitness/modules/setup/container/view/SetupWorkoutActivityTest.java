/*
 * Drives SetupWorkoutActivity by clicks: muscle tiles in the sets list, the bottom button that
 * moves to the equipment grid and then starts a workout, back navigation, the error and premium
 * dialogs, the equipment hint and the long press on an own set. Before each test the catalogue is
 * imported and a fresh activity is built, and after each test closeScreen closes it. The screens
 * load asynchronously, so the helpers wait: await polls for a view id, tileOf finds a list row by
 * its title, clickTile combines the two, and assertDialogSays waits for a showing dialog, checks
 * its message and dismisses it.
 */
package ru.evrivia.myfitness.modules.setup.container.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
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

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import ru.evrivia.myfitness.R;
import ru.evrivia.myfitness.TestSupport;
import ru.evrivia.myfitness.data.catalog.TargetMuscle;
import ru.evrivia.myfitness.data.room.AppDatabase;
import ru.evrivia.myfitness.data.room.entity.UserSetDto;
import ru.evrivia.myfitness.data.room.entity.ExerciseDto;
import ru.evrivia.myfitness.modules.workout.action.ExerciseSets;
import ru.evrivia.myfitness.modules.workout.action.WorkoutSession;
import ru.evrivia.myfitness.modules.workout.main.view.WorkoutActivity;
import ru.evrivia.myfitness.ui.view.ChosenFrameLayout;

import com.getkeepsafe.taptargetview.TapTargetView;

/** Job 13 (set up and start a workout) and the setup screen's error branches, clicked as a user clicks. */
@RunWith(RobolectricTestRunner.class)
public class SetupWorkoutActivityTest {

    private ActivityController<SetupWorkoutActivity> controller;
    private SetupWorkoutActivity activity;

    @Before
    public void openSetup() {
        TestSupport.importCatalogue();
        controller = setup();
        activity = controller.get();
    }

    /** Closes the screen, so its presenters drop hints that arrive after the test. */
    @After
    public void closeScreen() {
        controller.close();
    }

    private static ActivityController<SetupWorkoutActivity> setup() {
        return Robolectric.buildActivity(SetupWorkoutActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SetupWorkoutActivity.class)).setup();
    }

    @Test
    public void chosenMusclesAndEquipmentMakeTheWorkoutThatIsStarted() {
        clickTile(R.string.target_muscle_biceps);
        clickTile(R.string.target_muscle_chest);
        next();
        GridView grid = await(R.id.equipmentGrid);
        TestSupport.await("equipment tiles", () -> grid.getChildCount() > 1);
        // Clicking a tile toggles it. The first tile is chosen by one click, while the second is
        // chosen and then unchosen by two.
        ChosenFrameLayout first = (ChosenFrameLayout) grid.getChildAt(0);
        ChosenFrameLayout second = (ChosenFrameLayout) grid.getChildAt(1);
        first.performClick();
        second.performClick();
        second.performClick();
        assertTrue(first.isChosen());
        assertFalse(second.isChosen());
        // The chosen equipment's label is kept, because every generated exercise must use that
        // equipment.
        String equipment = ((TextView) first.findViewById(R.id.title)).getText().toString();
        next();

        TestSupport.await("the workout", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WorkoutActivity.class.getName(), started.getComponent().getClassName());
        WorkoutSession session = started.getParcelableExtra("WorkoutContext");
        assertFalse(session.getExercises().isEmpty());
        Set<TargetMuscle> muscles = new HashSet<>();
        // Each exercise is looked up by id to read its muscle and equipment. The muscles only have
        // to be a subset of biceps and chest, not both.
        for (ExerciseSets sets : session.getExercises()) {
            ExerciseDto exercise = TestSupport.onBackground(() -> AppDatabase.getInstance(activity)
                    .getExerciseDao().getExerciseById(sets.getExercise().getId()));
            muscles.add(exercise.getTargetMuscle());
            assertEquals(equipment, activity.getString(exercise.getEquipment().getLabelRes()));
        }
        assertTrue(Arrays.asList(TargetMuscle.Biceps, TargetMuscle.Chest).containsAll(muscles));
    }

    @Test
    public void backFromEquipmentLeavesTheEquipmentChoice() {
        clickTile(R.string.target_muscle_abs);
        next();
        GridView grid = await(R.id.equipmentGrid);
        TestSupport.await("equipment tiles", () -> grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();
        // Back from the equipment grid returns to the sets screen with its title. The next press
        // shows the grid again instead of starting a workout.
        activity.onBackPressed();
        TestSupport.await("the sets screen", () -> activity.findViewById(R.id.equipmentGrid) == null);
        assertEquals(activity.getString(R.string.sets_activity_title), activity.getTitle().toString());

        next();
        await(R.id.equipmentGrid);
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void nextWithoutChoiceOrEquipmentShowsTheErrorAndLockedMusclesThePremiumAlert() {
        // With nothing chosen, next gives the no-selection error. The back tile shows the premium
        // alert instead of being chosen.
        next();
        assertDialogSays(R.string.dialog_error_no_selected_exercise_sets);

        clickTile(R.string.target_muscle_back);
        assertDialogSays(R.string.alert_message_premium_set);

        clickTile(R.string.target_muscle_abs);
        next();
        await(R.id.equipmentGrid);
        // Abs is chosen but no equipment is, so next on the grid gives the no-equipment error and
        // nothing is started.
        next();
        assertDialogSays(R.string.dialog_error_no_selected_equipment);
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void theEquipmentHintComesBackWhenTheScreenResumes() {
        clickTile(R.string.target_muscle_abs);
        next();
        await(R.id.equipmentGrid);
        TestSupport.await("the hint", () -> hint() != null);
        ((ViewGroup) activity.getWindow().getDecorView()).removeView(hint());
        controller.pause().resume();
        TestSupport.await("the hint again", () -> hint() != null);
    }

    /**
     * Returns the first TapTargetView among the decor view's direct children, or null if there is
     * none.
     */
    private View hint() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof TapTargetView) {
                return decor.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void aLongPressOnAnOwnSetOffersItsActionsAlone() {
        // The own set is stored before a second activity is built, so that activity loads it. Each
        // poll scrolls to the last item so that row gets laid out.
        TestSupport.onBackground(() -> AppDatabase.getInstance(activity).getUserSetDao().insertSet(new UserSetDto(0, "Own set")));
        activity = setup().get();
        RecyclerView list = await(R.id.exerciseSets);
        TestSupport.await("the own set", () -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return tileOf(list, "Own set") != null;
        });
        View tile = tileOf(list, "Own set");
        // Simulates a long press: DOWN at (1,1), then 1000 ms of looper time, longer than the
        // system long-press timeout, then UP with the same down time. The long press must open the
        // actions dialog.
        long down = SystemClock.uptimeMillis();
        tile.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        tile.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        assertDialogSays(R.string.what_to_do);
    }

    private void next() {
        activity.findViewById(R.id.bottomButton).performClick();
    }

    private <T extends View> T await(int id) {
        TestSupport.await("view " + id, () -> activity.findViewById(id) != null);
        return activity.findViewById(id);
    }

    /** Clicks the sets list tile that shows this title. */
    private void clickTile(int titleRes) {
        ViewGroup list = await(R.id.exerciseSets);
        String title = activity.getString(titleRes);
        TestSupport.await("tile " + title, () -> tileOf(list, title) != null);
        tileOf(list, title).performClick();
    }

    private static View tileOf(ViewGroup list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.exercise_set_title);
            // contentEquals compares the title with the CharSequence's characters, so a styled
            // text still matches.
            if (name != null && title.contentEquals(name.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private void assertDialogSays(int messageRes) {
        TestSupport.await("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertNotNull(message);
        assertEquals(activity.getString(messageRes), message.getText().toString());
        dialog.dismiss();
    }
}
