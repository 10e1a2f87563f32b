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
import ru.evrivia.myfitness.constants.AppConstants.ExerciseImages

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
        name = dto.description,
        image = mapName(dto.title),
        isEnabled = distributor.isAllowedForMuscle(dto.schedule),
        targetMuscle = systemMapper.toSetupTargetMuscle(dto.schedule),
        equipment = systemMapper.toSetupEquipment(dto.plan),
    )

    /**
     * Sets are filtered by key, unlike exercises, which are filtered by target muscle.
     */
    fun toSetupSet(dto: KeyName) = SetupItem.SetItem(
        id = dto.key,
        name = dto.name,
        isSelectable = distributor.isAllowedById(dto.key),
    )

    /**
     * Same id and icon as SetupMapper.toSetupTargetMuscle, plus the filter's visibility flag.
     */
    fun toSetupTargetMuscle(targetMuscle: TargetMuscle) = SetupItem.EquipmentItem(
        code = targetMuscle.code,
        name = resourcesManager.getLocalizedName(targetMuscle),
        drawableResId = targetMuscle.iconRes,
        isSelectable = distributor.isAllowedForMuscle(targetMuscle),
    )

    /**
     * All catalog values become localized strings at mapping time, so the result follows the
     * locale in effect then. stats, goal, reminder and workout supply force, level, muscle and
     * type.
     */
    fun toExerciseDetails(dto: WorkoutBundle) = ExerciseInfoEntity(
        id = dto.key,
        name = dto.description,
        image = mapName(dto.title),
        isEnabled = distributor.isAllowedForMuscle(dto.schedule),
        description = dto.notes,
        execution = dto.imageUrl,
        position = dto.category,
        addMuscles = dto.entries.map(resourcesManager::getLocalizedName),
        equipment = resourcesManager.getLocalizedName(dto.plan),
        force = resourcesManager.getLocalizedName(dto.stats),
        level = resourcesManager.getLocalizedName(dto.goal),
        muscle = resourcesManager.getLocalizedName(dto.reminder),
        targetMuscle = resourcesManager.getLocalizedName(dto.schedule),
        type = resourcesManager.getLocalizedName(dto.workout),
    )

    /**
     * Same resolution as RecordMapper, so one title yields the same image on both screens.
     */
    private fun mapName(name: String): String = ExerciseImages.getImageUrl(name)
}
