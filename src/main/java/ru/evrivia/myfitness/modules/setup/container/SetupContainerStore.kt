/*
 * Keeps the setup state in memory and republishes each change through RxJava BehaviorSubjects, so
 * a new subscriber at once receives the latest tab, set lists or equipment and then each later
 * update. Setters store the value first and then emit it, while the selection sets are plain
 * mutable sets with no stream attached.
 */
package ru.evrivia.myfitness.modules.setup.container

import ru.evrivia.myfitness.modules.setup.entity.EquipmentEntity
import ru.evrivia.myfitness.modules.setup.entity.SetupItem
import ru.evrivia.myfitness.modules.setup.entity.SetupTab
import rx.Observable
import rx.subjects.BehaviorSubject
import rx.subjects.Subject

internal class SetupContainerStore : SetupContainerState {
    private var mScreen: SetupTab = SetupTab.Sets

    override var screen: SetupTab
        get() = mScreen
        set(value) {
            mScreen = value
            screenSubject.onNext(value)
        }
    /**
     * Built from mScreen, so mScreen must stay declared above this line; subscribers first get
     * SetupTab.Sets until screen is assigned.
     */
    private val screenSubject: Subject<SetupTab, SetupTab> = BehaviorSubject.create(mScreen)

    /**
     * Seeded with two empty lists, so subscribers see an empty pair before the first setSetsTuple
     * call.
     */
    private val setsTupleSubject: Subject<Pair<List<SetupItem.MuscleItem>, List<SetupItem.SetItem>>, Pair<List<SetupItem.MuscleItem>, List<SetupItem.SetItem>>> = BehaviorSubject.create(Pair(emptyList(), emptyList()))
    private var muscleItems: List<SetupItem.MuscleItem> = emptyList()
    private var setItems: List<SetupItem.SetItem> = emptyList()
    /**
     * Mutable through SetupContainerState too; the sets adapter adds and removes the chosen items.
     */
    override val selectedSets: MutableSet<SetupItem> = mutableSetOf()
    /**
     * Seeded with an empty list, so subscribers see no equipment until setEquipments runs.
     */
    private val equipmentSubject: Subject<List<EquipmentEntity>, List<EquipmentEntity>> = BehaviorSubject.create(emptyList())
    private var equipments: List<EquipmentEntity> = emptyList()
    override val selectedEquipment: MutableSet<EquipmentEntity> = mutableSetOf()

    override val screenObservable: Observable<SetupTab>
        get() = screenSubject

    override fun setEquipments(equipments: List<EquipmentEntity>) {
        this.equipments = equipments
        equipmentSubject.onNext(equipments)
    }

    override fun setSetsTuple(setsTuple: Pair<List<SetupItem.MuscleItem>, List<SetupItem.SetItem>>) {
        this.muscleItems = setsTuple.first
        this.setItems= setsTuple.second
        setsTupleSubject.onNext(setsTuple)
    }

    override val setsTupleObservable: Observable<Pair<List<SetupItem.MuscleItem>, List<SetupItem.SetItem>>>
        get() = setsTupleSubject

    override val equipmentsObservable: Observable<List<EquipmentEntity>>
        get() = equipmentSubject
}
