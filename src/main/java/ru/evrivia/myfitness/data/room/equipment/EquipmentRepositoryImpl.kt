/*
 * Finds the equipment that fits a set of selected muscles. It passes the muscles' codes to the
 * exercise DAO on the IO scheduler, then converts each returned row into an EquipmentEntity with
 * the setup mapper on the computation scheduler.
 */
package ru.evrivia.myfitness.data.room.equipment

import ru.evrivia.myfitness.data.room.dao.ExerciseDao
import ru.evrivia.myfitness.data.room.mapper.SetupMapper
import ru.evrivia.myfitness.modules.setup.entity.EquipmentEntity
import ru.evrivia.myfitness.modules.setup.entity.SetupItem.MuscleItem
import ru.evrivia.myfitness.utils.rx.AppSchedulers
import rx.Single

/**
 * Equipment Repository
 *
 */
class EquipmentRepositoryImpl(private val mExerciseDao: ExerciseDao,
                              private val mMapper: SetupMapper) : EquipmentRepository {

    /**
     * получить список оборудования по указанным мышцам
     *
     * @param muscles - выбранные мышцы
     * @return список оборудования
     */
    override fun findEquipmentByMuscles(muscles: List<MuscleItem>): Single<List<EquipmentEntity>> {
        // subscribeOn moves the whole upstream, including the DAO query, onto the IO thread, and
        // only the final mapping switches to computation after observeOn. An empty muscle list
        // still reaches the DAO, as an empty array.
        return Single.just(muscles)
                .subscribeOn(AppSchedulers.ioScheduler())
                // muscle codes for the DAO query
                .map { it.map { item -> item.code }.toTypedArray() }
                .map { muscleCodes -> mExerciseDao.getEquipmentByTargetMuscles(muscleCodes) }
                .observeOn(AppSchedulers.computationScheduler())
                .map { equipments -> equipments.map { mMapper.toSetupEquipment(it) } }
    }
}
