/*
 * Supplies the info of one exercise fixed at construction. Each call passes that same id to the
 * repository's findInfoById and returns its Single as is.
 */
package ru.evrivia.myfitness.modules.exercise.info.source

import ru.evrivia.myfitness.data.room.exercise.ExerciseInfoEntity
import ru.evrivia.myfitness.data.room.exercise.ExerciseRepository
import rx.Single

class DefaultExerciseInfoSource(
        private val exerciseId: Long,
        private val mRepository: ExerciseRepository
) : ExerciseInfoSource {

    override fun getExerciseInfo(): Single<ExerciseInfoEntity> {
        return mRepository.findInfoById(exerciseId)
    }

}
