package ru.evrivia.myfitness.data.room.entity.detail;

/**
 * The constructor leaves id at 0; only workoutExerciseRecordId, weight and reps are set.
 */
public class WorkoutExerciseSetRecordDto {

    public long id;

    public long workoutExerciseRecordId;
    public double weight;
    public long reps;

    public WorkoutExerciseSetRecordDto() {
    }

    public WorkoutExerciseSetRecordDto(long workoutExerciseRecordId, double weight, long reps) {
        this.workoutExerciseRecordId = workoutExerciseRecordId;
        this.weight = weight;
        this.reps = reps;
    }
}
