package ru.evrivia.myfitness.data.room.dao;

import ru.evrivia.myfitness.data.room.entity.detail.WorkoutExerciseRecordWithSets;
import ru.evrivia.myfitness.data.room.entity.detail.WorkoutRecordDto;
import ru.evrivia.myfitness.data.room.entity.detail.WorkoutExerciseRecordDto;
import ru.evrivia.myfitness.modules.workout.action.ExerciseSets;

import java.util.Collection;
import java.util.List;

public abstract class WorkoutDao {

    abstract long insertWorkout(WorkoutRecordDto entity);

    abstract long insertExerciseRow(WorkoutExerciseRecordDto entity);

    abstract void insertWorkoutSets(Collection<ru.evrivia.myfitness.data.room.entity.detail.WorkoutExerciseSetRecordDto> entities);

    // Stores the workout, then one row per exercise together with its sets.
    public WorkoutRecordDto saveWorkoutWithExercises(WorkoutRecordDto workout, List<ExerciseSets> exerciseSets) {
        // The generated id is written back into workout, so the returned object and every exercise
        // row share the same key.
        long workoutId = insertWorkout(workout);
        workout.id = workoutId;
        for (ExerciseSets exerciseSet : exerciseSets) {
            // Each exercise row copies the workout's date.
            WorkoutExerciseRecordDto entity = new WorkoutExerciseRecordDto(workout.date, exerciseSet.getExercise().getId(), workoutId);
            // This row id becomes the owner key of every set record built from this exercise's
            // sets below.
            long exerciseRecordId = insertExerciseRow(entity);

            List<ru.evrivia.myfitness.data.room.entity.detail.WorkoutExerciseSetRecordDto> sets =
                    com.annimon.stream.Stream.of(exerciseSet.getSets())
                            .map(set -> new ru.evrivia.myfitness.data.room.entity.detail.WorkoutExerciseSetRecordDto(exerciseRecordId, set.getWeight(), set.getReps()))
                            .collect(com.annimon.stream.Collectors.toList());

            insertWorkoutSets(sets);
        }
        return workout;
    }

    public abstract List<WorkoutRecordDto> getAllWorkouts();

    public abstract WorkoutRecordDto getWorkoutById(long id);

    public abstract void deleteWorkout(long id);

    public abstract WorkoutExerciseRecordWithSets getWorkoutExerciseById(long id);

    public abstract List<WorkoutExerciseRecordWithSets> getExercisesForWorkout(long id);

    public abstract List<WorkoutExerciseRecordWithSets> getWorkoutExercisesByExerciseId(long exerciseId);

    abstract WorkoutExerciseRecordDto getLastExerciseRowByExerciseId(long exerciseId);

    public WorkoutExerciseRecordWithSets getLastWorkoutExerciseByExerciseId(long exerciseId) {
        WorkoutExerciseRecordDto row = getLastExerciseRowByExerciseId(exerciseId);
        // A missing row yields null without a second lookup. Otherwise the lookup uses the row's
        // own id rather than the exercise id passed in.
        return row == null ? null : getWorkoutExerciseById(row.id);
    }
}
