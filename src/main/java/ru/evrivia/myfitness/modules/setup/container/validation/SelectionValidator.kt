/*
 * Checks run on the setup selections, for the chosen sets and for the chosen equipment, each
 * reported asynchronously as a Single.
 */
package ru.evrivia.myfitness.modules.setup.container.validation

import ru.evrivia.myfitness.modules.setup.entity.EquipmentEntity
import ru.evrivia.myfitness.modules.setup.entity.SetupItem
import rx.Single

interface SelectionValidator {

    fun validateSets(selectedSets: Collection<SetupItem>): Single<Boolean>

    fun validateEquipment(selectedEquipment: Collection<EquipmentEntity>): Single<Collection<EquipmentEntity>>
}
