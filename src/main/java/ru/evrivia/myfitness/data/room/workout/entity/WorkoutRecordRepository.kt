/*
 * Declares the Single-returning operations for stored workouts and for the per-exercise records
 * inside them. getRecord and getLastRecord allow a null result when nothing matches.
 */
package ru.evrivia.myfitness.data.room.workout.entity

import ru.evrivia.myfitness.modules.workout.action.WorkoutSession
import rx.Single

interface WorkoutRecordRepository {

    fun getAllRecords(): Single<List<WorkoutRecordEntity>>

    fun getRecord(id: Long): Single<WorkoutRecordEntity?>

    fun createRecord(workoutContext: WorkoutSession, duration: Long, weight: Float, growth: Float): Single<WorkoutRecordEntity>

    fun getRecordsForWorkout(workoutRecordId: Long): Single<List<WorkoutExerciseRecordEntity>>

    fun getLatestRecords(exerciseId: Long): Single<List<WorkoutExerciseRecordEntity>>

    fun deleteRecord(rowId: Long): Single<Unit>

    fun getLastRecord(exerciseId: Long): Single<WorkoutExerciseRecordEntity?>
}
