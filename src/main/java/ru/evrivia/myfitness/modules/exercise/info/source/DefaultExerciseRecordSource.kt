package ru.evrivia.myfitness.modules.exercise.info.source

import ru.evrivia.myfitness.data.room.exercise.ExerciseInfoEntity
import ru.evrivia.myfitness.data.room.exercise.ExerciseRepository
import rx.Single

/**
 * Always reads the exercise fixed at construction, whatever the caller later needs.
 */
class DefaultExerciseRecordSource(
        private val exerciseId: Long,
        private val mRepository: ExerciseRepository
) : ExerciseRecordSource {

    override fun getRecords(): Single<ExerciseInfoEntity> {
        // Passes the repository stream through unchanged.
        return mRepository.findInfoById(exerciseId)
    }

}
