package ru.evrivia.myfitness.data.room.entity;

/**
 * id is a boxed Long, so it stays null until assigned.
 */
public class UserSetToExerciseJoin {
    public Long id;
    public long userSetId;
    public long exerciseId;

    public UserSetToExerciseJoin() {
    }

    public UserSetToExerciseJoin(long userSetId, long exerciseId) {
        this.userSetId = userSetId;
        this.exerciseId = exerciseId;
    }
}
