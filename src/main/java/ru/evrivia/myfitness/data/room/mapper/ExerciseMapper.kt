package ru.evrivia.myfitness.data.room.mapper

import ru.evrivia.myfitness.core.resources.ResourceProvider
import ru.evrivia.myfitness.core.resources.getLocalizedName
import ru.evrivia.myfitness.data.catalog.TargetMuscle
import ru.evrivia.myfitness.data.room.entity.KeyName
import ru.evrivia.myfitness.data.room.entity.WorkoutBundle
import ru.evrivia.myfitness.data.room.exercise.ExerciseEntity
import ru.evrivia.myfitness.data.room.exercise.ExerciseInfoEntity
import ru.evrivia.myfitness.filter.ExerciseFilter
import ru.evrivia.myfitness.modules.setup.entity.SetupItem
import ru.evrivia.myfitness.constants.ExerciseImages

class ExerciseMapper(
    private val resourcesManager: ResourceProvider,
    private val distributor: ExerciseFilter,
    private val systemMapper: SetupMapper,
) {
    /**
     * Visibility comes from the filter for the target muscle only; equipment does not affect it.
     */
    fun toExerciseModel(dto: WorkoutBundle) = ExerciseEntity(
        id = dto.key,
        name = dto.name,
        image = mapName(dto.title),
        isVisible = distributor.isAllowedForMuscle(dto.targetMuscle),
        target = systemMapper.toSetupTargetMuscle(dto.targetMuscle),
        equipment = systemMapper.toSetupEquipment(dto.equipment),
    )

    /**
     * Sets are filtered by key, unlike exercises, which are filtered by target muscle.
     */
    fun toSetupSet(dto: KeyName) = SetupItem.SetItem(
        id = dto.key,
        title = dto.name,
        showItem = distributor.isAllowedById(dto.key),
    )

    /**
     * Same id and icon as SetupMapper.toSetupTargetMuscle, plus the filter's visibility flag.
     */
    fun toSetupTargetMuscle(targetMuscle: TargetMuscle) = SetupItem.EquipmentItem(
        id = targetMuscle.code,
        name = resourcesManager.getLocalizedName(targetMuscle),
        iconRes = targetMuscle.iconRes,
        showItem = distributor.isAllowedForMuscle(targetMuscle),
    )

    /**
     * All catalog values become localized strings at mapping time, so the result follows the
     * locale in effect then. stats, goal, reminder and workout supply force, level, muscle and
     * type.
     */
    fun toExerciseDetails(dto: WorkoutBundle) = ExerciseInfoEntity(
        id = dto.key,
        name = dto.name,
        image = mapName(dto.title),
        isVisible = distributor.isAllowedForMuscle(dto.targetMuscle),
        description = dto.description,
        execution = dto.execution,
        position = dto.position,
        additionalMuscles = dto.additionalMuscles.map(resourcesManager::getLocalizedName),
        equipment = resourcesManager.getLocalizedName(dto.equipment),
        force = resourcesManager.getLocalizedName(dto.stats),
        level = resourcesManager.getLocalizedName(dto.goal),
        muscle = resourcesManager.getLocalizedName(dto.reminder),
        targetMuscle = resourcesManager.getLocalizedName(dto.targetMuscle),
        type = resourcesManager.getLocalizedName(dto.workout),
    )

    /**
     * Same resolution as RecordMapper, so one title yields the same image on both screens.
     */
    private fun mapName(name: String): String = ExerciseImages.resolve(name)
}
