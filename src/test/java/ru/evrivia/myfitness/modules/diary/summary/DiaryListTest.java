/*
 * Tests the diary list, opened with a plain `DiaryActivity` intent that carries no record id. They
 * cover a recorded workout's row totals and its click through to `RecordFragment`, the empty-state
 * stub, the five-row cap with the app's billing in its default state, and a load error shown as a
 * snackbar. Data comes from the shared `Workouts` helper; every check polls with
 * `TestSupport.await` because loading runs off the main thread.
 */
package ru.evrivia.myfitness.modules.diary.summary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

import ru.evrivia.myfitness.R;
import ru.evrivia.myfitness.TestSupport;
import ru.evrivia.myfitness.modules.diary.Workouts;
import ru.evrivia.myfitness.modules.diary.container.view.DiaryActivity;
import ru.evrivia.myfitness.modules.diary.entry.RecordFragment;
import ru.evrivia.myfitness.utils.DateUtils;

/** Job 8: the diary list (MainActivity's menu opens DiaryActivity without a record id). */
@RunWith(RobolectricTestRunner.class)
public class DiaryListTest {

    /**
     * An intent with no extras opens the activity in list mode rather than on a single record.
     */
    private static DiaryActivity openDiary() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiaryActivity.class);
        return Robolectric.buildActivity(DiaryActivity.class, intent).setup().get();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void recordedWorkoutShowsItsTotalsAndOpensItsRecord() {
        // One workout with exercises 1 and 2, each with sets 50 x 10 and 60 x 8.
        long startedAt = Workouts.record(1, 1L, 2L);
        DiaryActivity activity = openDiary();
        RecyclerView list = activity.findViewById(R.id.workouts);
        View row = Workouts.row(list, 0);

        assertEquals("Diary", activity.getTitle().toString());
        assertEquals(DateUtils.toWorkoutRecordFormat(new Date(startedAt)), text(row, R.id.date));
        // Only the prefix is checked because the seconds past 62:05 vary with elapsed test time.
        assertTrue(text(row, R.id.total_time), text(row, R.id.total_time).startsWith("01:02:"));
        // 0.121 kcal per minute and kg: 62 min at 80 kg
        assertEquals("Calories: 600", text(row, R.id.total_calories));
        // Two exercises with two sets each give 4.
        assertEquals("4", text(row, R.id.total_reps));
        // 980 kg per exercise times two exercises is 1960 kg; 1960 over about 62 minutes gives
        // 31.6 kg/min.
        assertEquals("1960.0 kg", text(row, R.id.total_weight));
        assertEquals("31.6 kg/min", text(row, R.id.total_intensity));
        assertEquals(View.VISIBLE, list.getVisibility());

        // Clicking the row replaces the list with `RecordFragment` inside the same activity, in
        // `frameContainer`.
        row.performClick();
        TestSupport.await("the record opened", () -> activity.getSupportFragmentManager()
                .findFragmentById(R.id.frameContainer) instanceof RecordFragment);
    }

    @Test
    public void emptyDiaryShowsTheStub() {
        DiaryActivity activity = openDiary();
        TestSupport.await("the stub", () -> activity.findViewById(R.id.stub_title).getVisibility() == View.VISIBLE);
        // The empty list is made INVISIBLE, not GONE, and the assertion depends on that exact
        // value.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.workouts).getVisibility());
    }

    @Test
    public void freeUsersSeeFiveWorkouts() {
        // Six workouts are recorded but only five rows are expected; the first row is awaited so
        // the adapter has loaded before it is counted.
        Workouts.record(6, 1L);
        DiaryActivity activity = openDiary();
        RecyclerView list = activity.findViewById(R.id.workouts);
        Workouts.row(list, 0);
        assertEquals(5, list.getAdapter().getItemCount());
    }

    @Test
    public void loadErrorIsShownInASnackbar() {
        TestSupport.forgetSnackbars();
        // With the table gone, the list query fails, and the SQLite "no such table" message is
        // expected in the snackbar text.
        TestSupport.dropTable("workout_records");
        DiaryActivity activity = openDiary();
        TestSupport.await("the error", () -> {
            TextView message = activity.findViewById(android.support.design.R.id.snackbar_text);
            return message != null && message.getText().toString().contains("no such table");
        });
    }
}
