/*
 * Implements the set repository by forwarding set operations to the exercise set repository and
 * building the target muscle list from the TargetMuscle enum through the mapper.
 */
package ru.evrivia.myfitness.modules.setup.repository

import ru.evrivia.myfitness.data.catalog.TargetMuscle
import ru.evrivia.myfitness.data.room.mapper.ExerciseMapper
import ru.evrivia.myfitness.data.room.exerciseset.ExerciseSetRepository
import ru.evrivia.myfitness.modules.setup.entity.SetupItem
import ru.evrivia.myfitness.utils.rx.RxSchedulers
import rx.Observable
import rx.Single

class SetRepositoryImpl(
    private val mRepository: ExerciseSetRepository,
    private val mMapper: ExerciseMapper,
    private val mSchedulers: RxSchedulers
) : SetRepository {

    override fun getTargetMuscles(): Single<List<SetupItem.MuscleItem>> {
        // Subscribes on the io scheduler, maps every enum value to a muscle item and collects them
        // into one list, which toSingle emits as the only value.
        return Observable.from(TargetMuscle.values())
            .subscribeOn(mSchedulers.ioScheduler)
            .map(mMapper::toSetupTargetMuscle)
            .toList()
            .toSingle()
    }

    /**
     * These pass repository results straight through, with no scheduler applied here.
     */
    override fun deleteSet(id: Long): Single<Unit> = mRepository.deleteSet(id)

    override fun getSetList(): Single<List<SetupItem.SetItem>> = mRepository.getAll()

    override fun createSet(): Single<SetupItem.SetItem> = mRepository.createSet()
}
