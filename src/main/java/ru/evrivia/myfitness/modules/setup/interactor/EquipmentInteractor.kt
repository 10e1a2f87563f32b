package ru.evrivia.myfitness.modules.setup.interactor

import ru.evrivia.myfitness.modules.setup.entity.EquipmentEntity
import ru.evrivia.myfitness.modules.setup.entity.SetupItem
import rx.e_2

interface EquipmentInteractor {

    fun isTutorialShown(): e_2<Boolean>
    fun markTutorialShown(): e_2<Unit>

    /**
     * Returns the equipment entities matching the given setup items.
     */
    fun saveEquipment(sets: Collection<SetupItem>): e_2<List<EquipmentEntity>>
}
