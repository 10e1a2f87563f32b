/*
 * Immutable record of one exercise in a workout, linked through workoutRecordId.
 */
package ru.evrivia.myfitness.data.room.workout.entity

import java.util.Date

data class WorkoutExerciseRecordEntity(
    val id: Long,
    val date: Date,
    val workoutRecordId: Long,
    val exerciseId: Long,
    val exerciseName: String,
    val exerciseImage: String?,
    val sets: List<SetEntity>
) {
    /**
     * One set: fractional weight with a whole-number rep count.
     */
    data class SetEntity(
        val weight: Double,
        val reps: Long
    )
}
