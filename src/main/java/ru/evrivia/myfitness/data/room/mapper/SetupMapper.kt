/*
 * Turns catalog equipment and target muscles into setup entries holding the code as key, a name
 * localized through resourcesManager at call time, and the enum's icon resource; unlike
 * ExerciseMapper, it applies no filtering.
 */
package ru.evrivia.myfitness.data.room.mapper

import ru.evrivia.myfitness.core.resources.ResourceProvider
import ru.evrivia.myfitness.core.resources.getLocalizedName
import ru.evrivia.myfitness.data.catalog.Equipment
import ru.evrivia.myfitness.data.catalog.TargetMuscle
import ru.evrivia.myfitness.modules.setup.entity.EquipmentEntity
import ru.evrivia.myfitness.modules.setup.entity.SetupEntry

class SetupMapper(
    private val resourcesManager: ResourceProvider,
) {
    fun toSetupEquipment(equipment: Equipment) = EquipmentEntity(
        code = equipment.code,
        name = resourcesManager.getLocalizedName(equipment),
        drawableResId = equipment.iconRes,
    )

    /**
     * Called by ExerciseMapper.toExerciseModel for each exercise row's target muscle.
     */
    fun toSetupTargetMuscle(targetMuscle: TargetMuscle) = SetupEntry(
        code = targetMuscle.code,
        name = resourcesManager.getLocalizedName(targetMuscle),
        drawableResId = targetMuscle.iconRes,
    )
}
