/*
 * Operations of the equipment setup step: the tutorial shown flag and equipment lookup, each
 * returned as a Single.
 */
package ru.evrivia.myfitness.modules.setup.interactor

import ru.evrivia.myfitness.modules.setup.entity.EquipmentEntity
import ru.evrivia.myfitness.modules.setup.entity.SetupItem
import rx.Single

interface EquipmentInteractor {

    fun isTutorialShown(): Single<Boolean>
    fun markTutorialShown(): Single<Unit>

    fun findEquipment(sets: Collection<SetupItem>): Single<List<EquipmentEntity>>
}
