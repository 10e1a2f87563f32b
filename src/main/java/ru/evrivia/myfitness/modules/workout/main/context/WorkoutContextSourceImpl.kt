/*
 * Supplies workout data by combining WorkoutRepository, the record and exercise repositories, and
 * WorkoutGenerator. Exercises the repository loads become ExerciseSets through the generator.
 * Finishing saves the session together with its elapsed time. List items for one set position come
 * from the exercise's equipment and its last stored record.
 */
package ru.evrivia.myfitness.modules.workout.main.context

import ru.evrivia.myfitness.core.mapping.WorkoutGenerator
import ru.evrivia.myfitness.data.catalog.Equipment
import ru.evrivia.myfitness.data.model.WorkoutRecord
import ru.evrivia.myfitness.data.room.exercise.ExerciseRepository
import ru.evrivia.myfitness.data.room.workout.entity.WorkoutRecordRepository
import ru.evrivia.myfitness.data.room.workout.entity.WorkoutExerciseRecordEntity.SetEntity
import ru.evrivia.myfitness.modules.workout.model.Recommendation
import ru.evrivia.myfitness.modules.workout.model.Recommendation.Completed
import ru.evrivia.myfitness.modules.workout.model.Recommendation.Suggestion
import ru.evrivia.myfitness.modules.workout.main.repository.WorkoutRepository
import ru.evrivia.myfitness.modules.workout.action.ExerciseSets
import ru.evrivia.myfitness.modules.workout.action.WorkoutSession
import rx.Observable
import rx.Single
import rx.functions.Func2

class WorkoutContextSourceImpl(
        private val mGenerator: WorkoutGenerator,
        private val mWorkoutRepository: WorkoutRepository,
        private val mRecordRepository: WorkoutRecordRepository,
        private val mExerciseRepository: ExerciseRepository
) : WorkoutContextSource {
    /**
     * Maps every exercise the repository emits into an ExerciseSets through the generator.
     */
    override fun findExerciseContexts(exerciseIds: List<Long>): Observable<ExerciseSets> {
        return mWorkoutRepository.loadExercises(exerciseIds)
                .map(mGenerator::createExerciseContext)
    }

    override fun finishWorkout(workoutContext: WorkoutSession): Single<WorkoutRecord> {
        // startedAt is compared with currentTimeMillis, so it is epoch milliseconds; dividing by
        // 1000 truncates to whole seconds, e.g. 90,500 ms elapsed gives 90.
        val duration = (System.currentTimeMillis() - workoutContext.startedAt) / 1000
        return mWorkoutRepository.saveWorkoutRecord(workoutContext, duration)
    }

    override fun findExercisesByEquipment(exerciseId: Long, equipmentCodes: List<String>): Single<ExerciseSets> {
        return mWorkoutRepository.getRandomExercise(exerciseId, equipmentCodes)
                .map { mGenerator.createExerciseContext(it) }
    }

    override fun buildExerciseItems(exerciseId: Long, position: Int, defaultSet: SetEntity?): Single<List<Recommendation>> {
        // zipWith waits for both the exercise and the last record, then combines them once; if
        // either Single fails, the result fails.
        return mExerciseRepository.findById(exerciseId).zipWith(mRecordRepository.getLastRecord(exerciseId), Func2 { exercise, lastRecord ->
            val adapterList = mutableListOf<Recommendation>()
            val equipment = Equipment.fromCode(exercise.equipment.code)
            val recommendedReps = mGenerator.getRecommendedReps(equipment)
            // Null when there is no last record, it has no sets, or position is past its last set.
            val set = lastRecord?.sets?.getOrNull(position)
            if (set != null)
                adapterList.add(Completed(lastRecord!!.workoutRecordId, lastRecord.date, set.weight, set.reps))
            // An explicitly passed default set takes precedence over the last recorded one
            adapterList.add(Suggestion(mGenerator.formatRepsRange(recommendedReps, defaultSet ?: set), recommendedReps))
            // Holds a Completed item followed by a Suggestion, or only the Suggestion; e.g. with
            // three stored sets, position 1 yields both and position 5 only the Suggestion.
            adapterList
        })
    }

}
