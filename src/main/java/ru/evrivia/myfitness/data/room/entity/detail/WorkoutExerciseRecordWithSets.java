package ru.evrivia.myfitness.data.room.entity.detail;

import java.util.List;

/**
 * Pairs one WorkoutExerciseRecordDto with its sets; both stay null until assigned.
 */
public class WorkoutExerciseRecordWithSets {
    public WorkoutExerciseRecordDto record;
    public List<WorkoutExerciseSetRecordDto> sets;
}
