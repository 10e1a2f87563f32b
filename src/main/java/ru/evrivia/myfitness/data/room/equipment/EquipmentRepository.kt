package ru.evrivia.myfitness.data.room.equipment

import ru.evrivia.myfitness.modules.setup.entity.EquipmentEntity
import ru.evrivia.myfitness.modules.setup.entity.SetupItem.MuscleItem
import rx.Single

/**
 *  Equipment Repository
 *
 */
interface EquipmentRepository {

    /**
     * получить список оборудования по указанным мышцам
     *
     * @param muscles - выбранные мышцы
     * @return список оборудования
     */
    fun findEquipmentByMuscles(muscles: List<MuscleItem>): Single<List<EquipmentEntity>>
}
