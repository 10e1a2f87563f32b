package ru.evrivia.myfitness.modules.workout.main.context

import ru.evrivia.myfitness.core.mapping.WorkoutGenerator
import ru.evrivia.myfitness.data.catalog.Equipment
import ru.evrivia.myfitness.data.model.WorkoutRecord
import ru.evrivia.myfitness.data.room.exercise.ExerciseRepository
import ru.evrivia.myfitness.data.room.workout.record.RecordRepository
import ru.evrivia.myfitness.data.room.workout.entity.WorkoutExerciseRecordEntity.SetEntity
import ru.evrivia.myfitness.modules.workout.adapter.items.ByComponent
import ru.evrivia.myfitness.modules.workout.adapter.items.ByComponent.WorkoutSetFormCompletedC
import ru.evrivia.myfitness.modules.workout.adapter.items.ByComponent.WorkoutSetFormSuggestionC
import ru.evrivia.myfitness.modules.workout.main.repository.WorkoutRepository
import ru.evrivia.myfitness.modules.workout.model.ExerciseContext
import ru.evrivia.myfitness.modules.workout.action.WorkoutSession
import rx.Observable
import rx.Single
import rx.functions.Func2

class WorkoutContextSourceImpl(
        private val mGenerator: WorkoutGenerator,
        private val mWorkoutRepository: WorkoutRepository,
        private val mRecordRepository: RecordRepository,
        private val mExerciseRepository: ExerciseRepository
) : WorkoutContextSource {
    override fun findExerciseContexts(exerciseIds: List<Long>): Observable<ExerciseContext> {
        return mWorkoutRepository.findExercises(exerciseIds)
                .map(mGenerator::generateExerciseContext)
    }

    override fun finishWorkout(workoutContext: WorkoutSession): Single<WorkoutRecord> {
        // Whole seconds since the session started; integer division drops the remainder, so 90,500
        // ms gives 90.
        val duration = (System.currentTimeMillis() - workoutContext.startedAt) / 1000
        return mWorkoutRepository.saveWorkoutRecord(workoutContext, duration)
    }

    override fun findExercisesByEquipment(categoryId: Long, equipmentsCodes: List<String>): Single<ExerciseContext> {
        return mWorkoutRepository.findTrainingExercise(categoryId, equipmentsCodes)
                .map { mGenerator.generateExerciseContext(it) }
    }

    /**
     * Position is a zero-based index into the last record's sets.
     */
    override fun buildExerciseItems(exerciseId: Long, position: Int, defaultSet: SetEntity?): Single<List<ByComponent>> {
        // Both lookups must succeed; an error from either fails the whole result.
        return mExerciseRepository.fetchById(exerciseId).zipWith(mRecordRepository.getLastRecord(exerciseId), Func2 { exercise, lastRecord ->
            val adapterList = mutableListOf<ByComponent>()
            val equipment = Equipment.lookup(exercise.equipment.code)
            val equipmentText = mGenerator.formatEquipment(equipment)
            // Null when there is no last record or it has fewer sets than position, so no
            // completed row is added.
            val set = lastRecord?.sets?.getOrNull(position)
            // A completed row, when present, comes before the suggestion, so the list always holds
            // one or two items.
            if (set != null)
                adapterList.add(WorkoutSetFormCompletedC(lastRecord.workoutRecordId, lastRecord.date, set.weight, set.reps))
            // An explicitly passed default set takes precedence over the last recorded one
            adapterList.add(WorkoutSetFormSuggestionC(mGenerator.formatRepsRange(equipmentText, defaultSet ?: set), equipmentText))
            adapterList
        })
    }

}
