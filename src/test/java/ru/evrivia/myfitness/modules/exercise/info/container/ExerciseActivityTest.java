/*
 * Tests the exercise info screen for an exercise of a free muscle (Biceps) and one of a paid
 * muscle (Triceps). Each test imports the catalogue, and RxJavaHooks are reset afterwards.
 * Workouts are written straight through the DAO, and the screen is opened from the intent that
 * `ExerciseActivity.Companion.start` sends from a plain caller activity. The first test checks the
 * text fields and that the history tab shows just the record of that exercise. It also checks that
 * re-delivered records replace the shown ones and that tapping a record opens `DiaryActivity` on
 * it. The second checks that the lock overlay covers a paid exercise and that tapping it shows the
 * premium alert.
 */
package ru.evrivia.myfitness.modules.exercise.info.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import rx.plugins.RxJavaHooks;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import ru.evrivia.myfitness.R;
import ru.evrivia.myfitness.TestSupport;
import ru.evrivia.myfitness.data.model.ExerciseSummary;
import ru.evrivia.myfitness.data.room.AppDatabase;
import ru.evrivia.myfitness.data.room.entity.ExerciseDto;
import ru.evrivia.myfitness.data.room.entity.detail.WorkoutRecordDto;
import ru.evrivia.myfitness.data.room.workout.entity.WorkoutExerciseRecordEntity;
import ru.evrivia.myfitness.data.catalog.TargetMuscle;
import ru.evrivia.myfitness.modules.diary.container.view.DiaryActivity;
import ru.evrivia.myfitness.modules.exercise.info.statistic.view.ExerciseRecordAdapter;
import ru.evrivia.myfitness.modules.workout.action.ExerciseSets;

/** Job 12: the exercise info screen, its history tab and its premium overlay. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseActivityTest {

    private AppDatabase db;
    @After
    public void resetHooks() {
        // Restores RxJava's default hooks, so any hook installed during a test does not carry into
        // the next one.
        RxJavaHooks.reset();
    }

    @Before
    public void importCatalogue() {
        TestSupport.importCatalogue();
        db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void showsTheExerciseFieldsAndOnlyItsOwnHistory() {
        ExerciseDto exercise = firstOf(TargetMuscle.Biceps);
        // A second exercise from another muscle, whose workout must not show up in the first
        // exercise's history.
        ExerciseDto other = firstOf(TargetMuscle.Abs);
        long ownWorkout = saveWorkout(exercise);
        saveWorkout(other);

        ExerciseActivity activity = startFor(exercise);
        assertEquals(exercise.getName(), activity.getTitle().toString());
        // Biceps is one of the free muscles, so the lock overlay stays hidden.
        assertEquals(View.INVISIBLE, overlay(activity).getVisibility());
        TextView description = activity.findViewById(R.id.description);
        // The fields are filled asynchronously, so the test waits for a non-empty description
        // before comparing any field.
        TestSupport.await("description", () -> description.getText().length() > 0);
        assertEquals(exercise.getDescription(), description.getText().toString());
        assertEquals(exercise.getExecution(), ((TextView) activity.findViewById(R.id.execution)).getText().toString());
        assertEquals(exercise.getPosition(), ((TextView) activity.findViewById(R.id.position)).getText().toString());
        assertEquals(activity.getString(TargetMuscle.Biceps.getLabelRes()),
                ((TextView) activity.findViewById(R.id.target_muscles)).getText().toString());

        ExerciseRecordAdapter history = history(activity);
        TestSupport.await("history", () -> history.getItemCount() > 0);
        // Two workouts exist, but only the one containing this exercise may be listed; its two
        // sets come from `ExerciseSets.create(..., 2)` in `saveWorkout`.
        assertEquals(1, history.getItemCount());
        WorkoutExerciseRecordEntity record = history.getItem(0);
        assertEquals(exercise.getId(), record.getExerciseId());
        assertEquals(ownWorkout, record.getWorkoutRecordId());
        assertEquals(2, record.getSets().size());

        RecyclerView list = activity.findViewById(R.id.exercise_statistic);
        TestSupport.await("history row", () -> list.findViewHolderForAdapterPosition(0) != null);
        // records delivered again replace the shown ones
        history.setItems(Collections.singletonList(record));
        // Measuring and laying out at the current size forces a synchronous layout pass, so the
        // child count reflects the new items at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        assertEquals(1, list.getChildCount());
        // The tap is expected to start `DiaryActivity` with the record's workout id under
        // `workout::record::id`.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        android.content.Intent diary = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(DiaryActivity.class.getName(), diary.getComponent().getClassName());
        assertEquals(ownWorkout, diary.getLongExtra("workout::record::id", -1));
    }

    @Test
    public void aPaidExerciseIsCoveredAndTheCoverShowsThePremiumAlert() {
        // Triceps is not among the free muscles, so the overlay must cover its exercise.
        ExerciseDto exercise = firstOf(TargetMuscle.Triceps);
        ExerciseActivity activity = startFor(exercise);
        View overlay = overlay(activity);
        assertEquals(View.VISIBLE, overlay.getVisibility());

        overlay.performClick();
        // The alert is shown after the click's handling runs, so the test polls for it instead of
        // reading it at once.
        TestSupport.await("premium alert", () -> ShadowDialog.getLatestDialog() != null);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals(activity.getString(R.string.alert_message_premium_functions),
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
    }

    private ExerciseActivity startFor(ExerciseDto exercise) {
        // A bare activity acts as the caller so Robolectric records the intent `start` sends,
        // which is then used to build the real screen.
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        ExerciseActivity.Companion.start(caller, exercise.getId());
        android.content.Intent intent = org.robolectric.Shadows.shadowOf(caller).getNextStartedActivity();
        ExerciseActivity activity = Robolectric.buildActivity(ExerciseActivity.class, intent).setup().get();
        // The title is set once the exercise loads; waiting for it ensures the screen holds its
        // data before the checks run.
        TestSupport.await("title", () -> exercise.getName().equals(String.valueOf(activity.getTitle())));
        return activity;
    }

    /** The history tab's adapter (the pager keeps both tabs alive). */
    private static ExerciseRecordAdapter history(ExerciseActivity activity) {
        ViewPager pager = activity.findViewById(R.id.tabContent);
        // Index 1 is the history tab; `false` switches pages without the smooth-scroll animation.
        pager.setCurrentItem(1, false);
        // A one-element array lets the lambda store the found list, because lambdas can only
        // capture effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        TestSupport.await("history tab", () -> {
            list[0] = activity.findViewById(R.id.exercise_statistic);
            return list[0] != null && list[0].getAdapter() != null;
        });
        return (ExerciseRecordAdapter) list[0].getAdapter();
    }

    /** The bound lock overlay: the last child of the layout's root. */
    private static View overlay(ExerciseActivity activity) {
        // The first child of `android.R.id.content` is the inflated layout's root, and the overlay
        // is taken as its last child, so this depends on the layout's child order.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return root.getChildAt(root.getChildCount() - 1);
    }

    private ExerciseDto firstOf(TargetMuscle muscle) {
        // Takes the first exercise the DAO returns for this muscle's code; the catalogue must have
        // at least one, or `get(0)` throws.
        return TestSupport.onBackground(() -> db.getExerciseDao().getExercisesByTargetMuscle(muscle.getCode()).get(0));
    }

    /** Saves a finished workout of this one exercise with two sets, as the app's record code stores it. */
    private long saveWorkout(ExerciseDto exercise) {
        WorkoutRecordDto record = new WorkoutRecordDto();
        // Dated now; `saveWorkoutWithExercises` returns the saved record, whose `id` the history
        // assertions compare against.
        record.date = new Date();
        List<ExerciseSets> sets = Collections.singletonList(ExerciseSets.create(
                new ExerciseSummary(exercise.getId(), exercise.getName(), exercise.getDescription(), ""), 2));
        return TestSupport.onBackground(() -> db.getWorkoutDao().saveWorkoutWithExercises(record, sets)).id;
    }
}
