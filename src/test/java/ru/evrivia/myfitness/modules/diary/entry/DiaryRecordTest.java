/*
 * Tests the diary screen opened on a single record. Before each test, one workout of exercise 3 is
 * recorded and its row id is read back. `DiaryActivity.Companion.start` is called on the
 * application, and Robolectric captures the intent it sends instead of launching it. The activity
 * is then built from that intent, so it receives the same extras the app would pass. The tests
 * check the sets grid and the title, the confirmed delete, and the text sent by share.
 */
package ru.evrivia.myfitness.modules.diary.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayout;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.evrivia.myfitness.R;
import ru.evrivia.myfitness.TestSupport;
import ru.evrivia.myfitness.data.room.AppDatabase;
import ru.evrivia.myfitness.modules.diary.Workouts;
import ru.evrivia.myfitness.modules.diary.container.view.DiaryActivity;
import ru.evrivia.myfitness.utils.DateUtils;

/** Job 9: one workout record, opened with DiaryActivity.start(ctx, recordId). */
@RunWith(RobolectricTestRunner.class)
public class DiaryRecordTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private long startedAt;
    private DiaryActivity activity;

    @Before
    public void openRecord() {
        // One workout with exercise 3; the returned start time is what the screen's title is
        // derived from.
        startedAt = Workouts.record(1, 3L);
        long recordId = TestSupport.onBackground(() -> Workouts.dao().getAllWorkouts().get(0).id);
        DiaryActivity.Companion.start(app, recordId);
        // Takes the intent `start` fired on the application, so the activity below is built with
        // the record id extra it carries.
        Intent start = shadowOf(app).getNextStartedActivity();
        activity = Robolectric.buildActivity(DiaryActivity.class, start).setup().get();
    }

    @Test
    public void showsTheExercisesWithTheirSets() {
        // The first row of the sets list belongs to the single exercise recorded, exercise 3.
        View row = Workouts.row(activity.findViewById(R.id.sets), 0);
        String name = TestSupport.onBackground(
                () -> AppDatabase.getInstance(app).getExerciseDao().getExerciseById(3L).getName());
        assertEquals(name, ((TextView) row.findViewById(R.id.exercise_name)).getText().toString());
        GridLayout grid = row.findViewById(R.id.workout_record_grid);
        List<String> cells = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            // columns: set number, weight, reps
            cells.add(((TextView) grid.getChildAt(i)).getText().toString());
        }
        // Three header cells plus three cells for each of the two sets gives nine; weights print
        // as doubles and set numbers carry a trailing dot.
        assertEquals("[Set, Weight, Reps, 1., 50.0, 10, 2., 60.0, 8]", cells.toString());
        String date = DateUtils.toWorkoutRecordFormat(new Date(startedAt));
        // The title is the formatted start date with only its first character upper-cased; the
        // rest of the string must match as formatted.
        assertEquals(Character.toUpperCase(date.charAt(0)) + date.substring(1), activity.getTitle().toString());
    }

    @Test
    public void confirmedDeleteRemovesTheRecordAndLeaves() {
        shadowOf(activity).clickMenuItem(R.id.delete);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button confirms the delete, which then runs asynchronously.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the screen to finish before checking that the table has no rows left.
        TestSupport.await("the screen closed", activity::isFinishing);
        assertTrue(TestSupport.onBackground(() -> Workouts.dao().getAllWorkouts()).isEmpty());
    }

    @Test
    public void shareSendsTheWorkoutAsText() {
        shadowOf(activity).clickMenuItem(R.id.share);
        // The chooser intent wraps the actual `ACTION_SEND` intent in its `EXTRA_INTENT` extra.
        TestSupport.await("the chooser", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // Tonnage is 50 x 10 + 60 x 8 = 980 kg. The time only has its `01:02:` prefix checked
        // because the seconds past 62:05 depend on how long the run takes. Intensity is 980 kg
        // over about 62 minutes, roughly 15.8 kg/min.
        assertTrue(text, text.contains("time 01:02:") && text.contains("tonnage 980.0 kg")
                && text.contains("intensity 15.8 kg/min"));
    }
}
