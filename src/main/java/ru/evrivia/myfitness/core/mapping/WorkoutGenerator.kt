/*
 * Declares how a workout is produced from setup items and chosen equipment, and how one exercise
 * is wrapped for a session. It also declares how reps are handled: a recommended "min-max" reps
 * string per equipment, and a next range derived from that string and a previously recorded set.
 */
package ru.evrivia.myfitness.core.mapping

import ru.evrivia.myfitness.data.catalog.Equipment
import ru.evrivia.myfitness.data.model.ExerciseSummary
import ru.evrivia.myfitness.data.room.workout.entity.WorkoutExerciseRecordEntity
import ru.evrivia.myfitness.modules.setup.entity.EquipmentEntity
import ru.evrivia.myfitness.modules.setup.entity.SetupItem
import ru.evrivia.myfitness.modules.workout.action.ExerciseSets
import ru.evrivia.myfitness.modules.workout.action.WorkoutSession
import rx.Single

interface WorkoutGenerator {

    fun generateWorkout(
        sets: Collection<SetupItem>,
        equipment: Collection<EquipmentEntity>
    ): Single<WorkoutSession>

    fun createExerciseContext(exercise: ExerciseSummary): ExerciseSets

    /**
     * recommendedReps is expected in the "min-max" form that getRecommendedReps returns.
     */
    fun formatRepsRange(
        recommendedReps: String,
        recentRecord: WorkoutExerciseRecordEntity.SetEntity?
    ): String

    fun getRecommendedReps(equipment: Equipment): String

}
