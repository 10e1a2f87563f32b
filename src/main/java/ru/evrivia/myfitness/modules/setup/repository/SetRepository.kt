package ru.evrivia.myfitness.modules.setup.repository

import ru.evrivia.myfitness.modules.setup.model.SetEntity
import rx.Single

/**
 * Every query and delete reports its result through a Single.
 */
interface SetRepository {

    fun getCurrentSet(): Single<SetEntity.ExerciseSet>

    fun getSetList(): Single<List<SetEntity.ExerciseSet>>

    fun deleteSet(id: Long): Single<Unit>

    fun getTargetMuscles(): Single<List<SetEntity.Muscle>>
}
