/*
 * Describes the data side of a workout: building exercise set contexts from exercise ids or from
 * an exercise and equipment codes, building list items for one set position, and saving a finished
 * session as a workout record.
 */
package ru.evrivia.myfitness.modules.workout.main.context

import ru.evrivia.myfitness.data.model.WorkoutRecord
import ru.evrivia.myfitness.data.room.workout.entity.WorkoutExerciseRecordEntity.SetEntity
import ru.evrivia.myfitness.modules.workout.model.Recommendation
import ru.evrivia.myfitness.modules.workout.action.ExerciseSets
import ru.evrivia.myfitness.modules.workout.action.WorkoutSession
import rx.Observable
import rx.Single

interface WorkoutContextSource {
    fun findExercisesByEquipment(exerciseId: Long, equipmentCodes: List<String>): Single<ExerciseSets>
    fun findExerciseContexts(exerciseIds: List<Long>): Observable<ExerciseSets>
    fun buildExerciseItems(exerciseId: Long, position: Int, defaultSet: SetEntity?): Single<List<Recommendation>>
    fun finishWorkout(workoutContext: WorkoutSession): Single<WorkoutRecord>
}
