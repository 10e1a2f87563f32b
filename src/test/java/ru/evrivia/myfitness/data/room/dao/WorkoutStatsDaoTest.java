/*
 * Checks the WorkoutStatsDao totals behind the main screen: record count, summed duration and
 * summed tonnage, first on an empty database and then after two finished workouts. It also checks
 * the duration and weight each record row carries as calorie inputs.
 */
package ru.evrivia.myfitness.data.room.dao;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.evrivia.myfitness.TestSupport;
import ru.evrivia.myfitness.data.room.AppDatabase;
import ru.evrivia.myfitness.data.room.workout.entity.WorkoutRecordRepository;
import ru.evrivia.myfitness.data.room.workout.entity.Workouts;
import ru.evrivia.myfitness.modules.main.Graph;

/** The sums behind the main screen's statistics. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutStatsDaoTest {

    private final WorkoutStatsDao dao = Graph.<AppDatabase>provided("appDatabase").getWorkoutStatsDao();

    private String totals() {
        // All three totals are read in one background call; "0 0 0" on an empty database means the
        // sums come back as 0, not null.
        return TestSupport.onBackground(() -> dao.countRecords() + " " + dao.sumDuration() + " " + dao.sumTonnage());
    }

    @Test
    public void sumsTheFinishedWorkouts() {
        assertEquals("0 0 0", totals());

        TestSupport.importCatalogue();
        WorkoutRecordRepository records = Workouts.repository(false);
        // Duration 600 s, 10 kg and 12 reps over exercises 1 and 2; its tonnage of 480 matches 10
        // × 12 × 4 sets.
        Workouts.finish(records, 600, 10, 12, 1L, 2L);
        // 164 = 20.5 × 4 reps × 2 sets for the single exercise, and 1830 = 600 + 1230 seconds.
        Workouts.finish(records, 1230, 20.5, 4, 1L);

        assertEquals("2 1830 644", totals()); // 480 + 164 kg
        String calorieInputs = TestSupport.onBackground(() -> {
            StringBuilder rows = new StringBuilder();
            try (Cursor cursor = dao.getAllRecords()) {
                while (cursor.moveToNext()) {
                    rows.append(cursor.getLong(cursor.getColumnIndex("duration"))).append('/')
                            .append(cursor.getFloat(cursor.getColumnIndex("weight"))).append(' ');
                }
            }
            return rows.toString();
        });
        // Rows come in insert order, each with its own duration but the same 80.0 weight.
        assertEquals("600/80.0 1230/80.0 ", calorieInputs);
    }
}
