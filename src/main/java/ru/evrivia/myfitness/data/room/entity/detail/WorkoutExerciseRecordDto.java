/*
 * Public mutable fields tie an exercise id to a workout record id with a date; the no-arg
 * constructor leaves the date null and both ids 0.
 */
package ru.evrivia.myfitness.data.room.entity.detail;

import java.util.Date;

/**
 * Neither constructor sets id, so it remains 0 until assigned elsewhere.
 */
public class WorkoutExerciseRecordDto {

    public long id;

    public Date date;
    public long exerciseId;
    public long workoutRecordId;

    public WorkoutExerciseRecordDto() {
    }

    public WorkoutExerciseRecordDto(Date date, long exerciseId, long workoutRecordId) {
        this.date = date;
        this.exerciseId = exerciseId;
        this.workoutRecordId = workoutRecordId;
    }
}
