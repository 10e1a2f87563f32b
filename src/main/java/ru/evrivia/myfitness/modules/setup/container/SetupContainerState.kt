/*
 * Shared state for the workout setup screens: the current tab and the loaded equipment and set
 * lists, each readable as an observable stream, plus selections that callers edit in place.
 */
package ru.evrivia.myfitness.modules.setup.container

import ru.evrivia.myfitness.modules.setup.entity.EquipmentEntity
import ru.evrivia.myfitness.modules.setup.entity.SetupItem
import ru.evrivia.myfitness.modules.setup.entity.SetupTab
import rx.Observable

interface SetupContainerState {

    fun setEquipments(equipments: List<EquipmentEntity>)

    /**
     * First holds the muscle sets, second the user sets.
     */
    fun setSetsTuple(setsTuple: Pair<List<SetupItem.MuscleItem>, List<SetupItem.SetItem>>)

    var screen: SetupTab

    val screenObservable: Observable<SetupTab>

    /**
     * Both selection sets are changed in place by callers, and no stream emits when they change.
     */
    val selectedSets: MutableSet<SetupItem>

    val setsTupleObservable: Observable<Pair<List<SetupItem.MuscleItem>, List<SetupItem.SetItem>>>

    val equipmentsObservable: Observable<List<EquipmentEntity>>

    val selectedEquipment: MutableSet<EquipmentEntity>
}
