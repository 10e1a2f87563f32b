/*
 * Validates the setup selections and reports a failed check as an IllegalStateException whose
 * message comes from string resources. Equipment is checked at once inside Single.fromCallable,
 * while user sets need a repository lookup of their exercises.
 */
package ru.evrivia.myfitness.modules.setup.container.validation

import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.core.resources.ResourceProvider
import ru.evrivia.myfitness.data.room.exercise.ExerciseEntity
import ru.evrivia.myfitness.data.room.exerciseset.ExerciseSetRepository
import ru.evrivia.myfitness.modules.setup.entity.EquipmentEntity
import ru.evrivia.myfitness.modules.setup.entity.SetupItem
import rx.Observable
import rx.Single

class SelectionValidatorImpl(
    private val mResourcesManager: ResourceProvider,
    private val mSetRepository: ExerciseSetRepository
) : SelectionValidator {

    /**
     * Empty selection fails; any muscle set gives true; user sets alone give false if they hold
     * exercises.
     */
    override fun validateSets(selectedSets: Collection<SetupItem>): Single<Boolean> {
        return when {
            selectedSets.isEmpty() -> {
                Single.error(IllegalStateException(mResourcesManager.getString(R.string.dialog_error_no_selected_exercise_sets)))
            }
            // One muscle set is enough for true, even when user sets are mixed in, so no
            // repository lookup happens in that case.
            selectedSets.any { it is SetupItem.MuscleItem } -> Single.just(true)
            else -> {
                // Only user sets are selected: at least one of them must contain exercises
                Observable.from(selectedSets)
                    .map { it as SetupItem.SetItem }
                    .flatMap { mSetRepository.getExercises(it.id).toObservable() }
                    .flatMap { Observable.from(it) }
                    .collect(FunctionCallable { arrayListOf() }, { acc: ArrayList<ExerciseEntity>, exercise -> acc.add(exercise) })
                    .map { list: ArrayList<ExerciseEntity> ->
                        if (list.isEmpty()) {
                            throw IllegalStateException(mResourcesManager.getString(R.string.error_no_exercises_in_selected_sets))
                        }

                        false
                    }
                    .toSingle()
            }
        }
    }

    override fun validateEquipment(selectedEquipment: Collection<EquipmentEntity>): Single<Collection<EquipmentEntity>> {
        return Single.fromCallable {
            if (selectedEquipment.isEmpty()) {
                throw IllegalStateException(mResourcesManager.getString(R.string.dialog_error_no_selected_equipment))
            }

            // A non-empty selection is passed on as the same collection, unchanged.
            selectedEquipment
        }
    }
}
