/*
 * Converts stored exercise and user-set rows into the models of the exercise list, exercise
 * details and setup flow. Each conversion asks exerciseFilter whether the item may be used, by
 * target muscle for exercises and muscle items and by id for sets, and stores the answer as
 * isEnabled or isSelectable. Catalog enums are either handed to setupMapper, which keeps code and
 * icon, or turned into localized strings through resourcesManager.
 */
package ru.evrivia.myfitness.data.room.mapper

import ru.evrivia.myfitness.core.resources.ResourceProvider
import ru.evrivia.myfitness.core.resources.getLocalizedName
import ru.evrivia.myfitness.data.catalog.TargetMuscle
import ru.evrivia.myfitness.data.room.entity.UserSetDto
import ru.evrivia.myfitness.data.room.entity.ExerciseDto
import ru.evrivia.myfitness.data.room.exercise.ExerciseEntity
import ru.evrivia.myfitness.data.room.exercise.ExerciseInfoEntity
import ru.evrivia.myfitness.filter.ExerciseFilter
import ru.evrivia.myfitness.modules.setup.entity.SetupItem
import ru.evrivia.myfitness.constants.AppConstants.ExerciseImages

/**
 * Holds no state of its own; the filter is queried on every mapping, so results reflect its
 * answers at call time rather than a cached copy.
 */
class ExerciseMapper(
    private val resourcesManager: ResourceProvider,
    private val exerciseFilter: ExerciseFilter,
    private val setupMapper: SetupMapper,
) {
    /**
     * List-row model: the image name becomes a URL, and target muscle and equipment stay as setup
     * entries with codes and icons rather than plain strings as in toExerciseDetails. An exercise
     * whose target muscle the filter rejects is still returned, only with isEnabled false.
     */
    fun toExerciseModel(dto: ExerciseDto) = ExerciseEntity(
        id = dto.id,
        name = dto.name,
        image = toImageUrl(dto.image),
        isEnabled = exerciseFilter.isAllowedForMuscle(dto.targetMuscle),
        targetMuscle = setupMapper.toSetupTargetMuscle(dto.targetMuscle),
        equipment = setupMapper.toSetupEquipment(dto.equipment),
    )

    /**
     * Sets are filtered by id, unlike exercises, which are filtered by target muscle.
     */
    fun toSetupSet(dto: UserSetDto) = SetupItem.SetItem(
        id = dto.id,
        name = dto.name,
        isSelectable = exerciseFilter.isAllowedById(dto.id),
    )

    /**
     * Builds the same code, localized name and icon that SetupMapper.toSetupTargetMuscle puts in a
     * SetupEntry, but as a MuscleItem that also carries isSelectable from the filter.
     */
    fun toSetupTargetMuscle(targetMuscle: TargetMuscle) = SetupItem.MuscleItem(
        code = targetMuscle.code,
        name = resourcesManager.getLocalizedName(targetMuscle),
        drawableResId = targetMuscle.iconRes,
        isSelectable = exerciseFilter.isAllowedForMuscle(targetMuscle),
    )

    /**
     * All catalog values become localized strings at mapping time, so the result follows the
     * locale in effect then.
     */
    fun toExerciseDetails(dto: ExerciseDto) = ExerciseInfoEntity(
        id = dto.id,
        name = dto.name,
        image = toImageUrl(dto.image),
        isEnabled = exerciseFilter.isAllowedForMuscle(dto.targetMuscle),
        description = dto.description,
        execution = dto.execution,
        position = dto.position,
        addMuscles = dto.additionalMuscles.map(resourcesManager::getLocalizedName),
        equipment = resourcesManager.getLocalizedName(dto.equipment),
        force = resourcesManager.getLocalizedName(dto.force),
        level = resourcesManager.getLocalizedName(dto.level),
        muscle = resourcesManager.getLocalizedName(dto.muscle),
        targetMuscle = resourcesManager.getLocalizedName(dto.targetMuscle),
        type = resourcesManager.getLocalizedName(dto.type),
    )

    /**
     * Same resolution as RecordMapper, so one image name yields the same URL on both screens.
     */
    private fun toImageUrl(image: String): String = ExerciseImages.getImageUrl(image)
}
