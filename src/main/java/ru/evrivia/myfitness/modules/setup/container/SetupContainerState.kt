package ru.evrivia.myfitness.modules.setup.container

import ru.evrivia.myfitness.modules.setup.entity.EquipmentEntity
import ru.evrivia.myfitness.modules.setup.model.SetEntity
import ru.evrivia.myfitness.modules.setup.entity.SetupTab
import rx.Observable

/**
 * The setup screens share this state; observables deliver the latest value to new subscribers.
 */
interface SetupContainerState {

    fun setEquipments(equipments: List<EquipmentEntity>)

    /**
     * First holds the equipment sets, second the user sets.
     */
    fun setSetsTuple(setsTuple: Pair<List<SetEntity.EquipmentItem>, List<SetEntity.User>>)

    var screen: SetupTab

    val screenObservable: Observable<SetupTab>

    val selectedSets: Set<SetEntity>

    val setsTupleObservable: Observable<Pair<List<SetEntity.EquipmentItem>, List<SetEntity.User>>>

    val equipmentsObservable: Observable<List<EquipmentEntity>>

    val selectedEquipment: Set<EquipmentEntity>
}
