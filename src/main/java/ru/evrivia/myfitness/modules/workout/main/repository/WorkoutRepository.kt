package ru.evrivia.myfitness.modules.workout.main.repository

import ru.evrivia.myfitness.data.model.ExerciseSummary
import ru.evrivia.myfitness.data.model.WorkoutRecord
import ru.evrivia.myfitness.modules.workout.action.WorkoutSession
import rx.Observable
import rx.Single

interface WorkoutRepository {

    fun loadExercises(exerciseIds: List<Long>): Observable<ExerciseSummary>

    fun getRandomExercise(exerciseId: Long, equipmentCodes: List<String>): Single<ExerciseSummary>

    /**
     * Stores the given session as a record of the given duration and emits the saved record.
     */
    fun saveWorkoutRecord(workoutContext: WorkoutSession, duration: Long): Single<WorkoutRecord>
}
