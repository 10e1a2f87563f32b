/*
 * Exercises the workout record repository through the Workouts test helper: it finishes workouts,
 * then reads them back per workout, per exercise and as the full diary. Free and paid repositories
 * over the same database show how the purchase flag limits the exercise history and the diary. The
 * catalogue is imported before each test so exercise ids resolve to names.
 */
package ru.evrivia.myfitness.data.room.workout.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ru.evrivia.myfitness.TestSupport;


/** The diary and the exercise history: records per workout and per exercise, and the premium limits. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutRecordRepositoryImplTest {

    /**
     * Both repositories read and write the same tables and differ only in the purchase flag.
     */
    private final WorkoutRecordRepository free = Workouts.repository(false);
    private final WorkoutRecordRepository paid = Workouts.repository(true);

    @Before
    public void importCatalogue() {
        TestSupport.importCatalogue();
    }

    @Test
    public void keepsRecordsPerWorkoutAndPerExercise() {
        WorkoutRecordEntity first = Workouts.finish(free, 600, 10, 12, 1L, 2L);
        WorkoutRecordEntity second = Workouts.finish(free, 1200, 20, 5, 1L);

        assertEquals(600, first.getDuration());
        // Four sets means two exercises with two sets each, matching the two equal sets the diary
        // shows for exercise 2.
        assertEquals(4, first.getSetsCount());
        assertEquals(480.0, first.getTonnage(), 0.001);
        // 0.121 × 10 × 80 is 96.8, and 96 is expected, so the fraction is dropped, not rounded up.
        assertEquals(96, first.getCalories()); // 0.121 * 10 min * 80 kg
        assertEquals(first, free.getRecord(first.getId()).toBlocking().value());

        List<WorkoutExerciseRecordEntity> diary = free.getRecordsForWorkout(first.getId()).toBlocking().value();
        assertEquals(2, diary.size());
        // Diary entries follow the order in which the exercises were given to finish.
        assertEquals(Arrays.asList(1L, 2L), Arrays.asList(diary.get(0).getExerciseId(), diary.get(1).getExerciseId()));
        assertEquals("Barbell curl", diary.get(1).getExerciseName());
        assertEquals(first.getId(), diary.get(1).getWorkoutRecordId());
        WorkoutExerciseRecordEntity.SetEntity set = new WorkoutExerciseRecordEntity.SetEntity(10.0, 12);
        assertEquals(Arrays.asList(set, set), diary.get(1).getSets());

        // The exercise's history, newest first: the latest only without a purchase.
        List<WorkoutExerciseRecordEntity> history = paid.getLatestRecords(1L).toBlocking().value();
        // The paid history lists the second workout before the first.
        assertEquals(Arrays.asList(second.getId(), first.getId()),
                Arrays.asList(history.get(0).getWorkoutRecordId(), history.get(1).getWorkoutRecordId()));
        // The free history is cut to the newest entry only.
        assertEquals(Collections.singletonList(history.get(0)), free.getLatestRecords(1L).toBlocking().value());
        WorkoutExerciseRecordEntity last = free.getLastRecord(1L).toBlocking().value();
        assertEquals(history.get(0), last);
        assertEquals(new WorkoutExerciseRecordEntity.SetEntity(20.0, 5), last.getSets().get(0));

        // Deleting a workout from the diary deletes its exercise records with it.
        free.deleteRecord(second.getId()).toBlocking().value();
        // Reading a deleted record emits null instead of an error.
        assertNull(free.getRecord(second.getId()).toBlocking().value());
        assertEquals(first.getId(), free.getLastRecord(1L).toBlocking().value().getWorkoutRecordId());
        // After the delete, only the first workout's record for exercise 1 is left.
        assertEquals(1, paid.getLatestRecords(1L).toBlocking().value().size());
    }

    @Test
    public void theDiaryShowsFiveWorkoutsWithoutAPurchase() {
        WorkoutRecordEntity newest = null;
        // Six workouts of 600 s each; the last one finished is the newest.
        for (int i = 0; i < 6; i++) {
            newest = Workouts.finish(free, 600, 10, 12, 3L);
        }

        List<WorkoutRecordEntity> shown = free.getAllRecords().toBlocking().value();
        // The free diary shows the five newest, newest first, while the paid diary shows all six.
        assertEquals(5, shown.size());
        assertEquals(newest, shown.get(0));
        assertEquals(6, paid.getAllRecords().toBlocking().value().size());
    }
}
