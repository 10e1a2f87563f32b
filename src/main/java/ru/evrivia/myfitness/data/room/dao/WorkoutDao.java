package ru.evrivia.myfitness.data.room.dao;

import ru.evrivia.myfitness.data.room.entity.detail.Plan;
import ru.evrivia.myfitness.data.room.entity.detail.Stats;
import ru.evrivia.myfitness.data.room.entity.detail.Workout;
import ru.evrivia.myfitness.modules.workout.action.ExerciseSets;

import java.util.Collection;
import java.util.List;

public abstract class WorkoutDao {

    abstract long insertWorkout(Stats entity);

    abstract long insertExerciseRow(Workout entity);

    abstract void insertWorkoutSets(Collection<ru.evrivia.myfitness.data.room.entity.detail.Measurement> entities);

    // Stores the workout, then one row per exercise together with its sets.
    public Stats saveWorkoutWithExercises(Stats workout, List<ExerciseSets> actions) {
        // The generated id is written back into workout, so the returned object and every exercise
        // row share the same key.
        long workoutId = insertWorkout(workout);
        workout.key = workoutId;
        for (ExerciseSets action : actions) {
            // Each exercise row copies the workout's date.
            Workout entity = new Workout(workout.date, action.getExercise().getId(), workoutId);
            // This row id becomes the owner key of every measurement built from this exercise's
            // sets below.
            long exerciseId = insertExerciseRow(entity);

            List<ru.evrivia.myfitness.data.room.entity.detail.Measurement> sets =
                    com.annimon.stream.Stream.of(action.getSets())
                            .map(set -> new ru.evrivia.myfitness.data.room.entity.detail.Measurement(exerciseId, set.getWeight(), set.getReps()))
                            .collect(com.annimon.stream.Collectors.toList());

            insertWorkoutSets(sets);
        }
        return workout;
    }

    public abstract List<Stats> getAllWorkouts();

    public abstract Stats getWorkoutById(long id);

    public abstract void deleteWorkout(long id);

    public abstract Plan getWorkoutExerciseById(long id);

    public abstract List<Plan> getExercisesForWorkout(long id);

    public abstract List<Plan> getSortedExercisesForWorkout(long id);

    abstract Workout getExerciseRowById(long id);

    public Plan getWorkoutExerciseByRowId(long id) {
        Workout row = getExerciseRowById(id);
        // A missing row yields null without a second lookup. Otherwise the lookup uses the row's
        // own key rather than the id passed in.
        Plan workoutExercise = row == null ? null : getWorkoutExerciseById(row.key);
        return workoutExercise;
    }
}
