/*
 * Serves the equipment setup step by delegating to two repositories. Tutorial state is read and
 * stored under one fixed key. The equipment lookup passes only the muscle entries of the chosen
 * setup items to the equipment repository.
 */
package ru.evrivia.myfitness.modules.setup.interactor

import ru.evrivia.myfitness.core.tutorial.TutorialRepository
import ru.evrivia.myfitness.data.room.equipment.EquipmentRepository
import ru.evrivia.myfitness.modules.setup.entity.EquipmentEntity
import ru.evrivia.myfitness.modules.setup.entity.SetupItem
import rx.Single

class EquipmentInteractorImpl(
        private val mTutorials: TutorialRepository,
        private val mRepository: EquipmentRepository
) : EquipmentInteractor {

    companion object {
        /**
         * Reading and marking both use this key, so they refer to the same tutorial record.
         */
        private const val TUTORIAL_KEY = "EquipmentTutorial"
    }

    override fun isTutorialShown(): Single<Boolean> = mTutorials.isCompleted(TUTORIAL_KEY)

    override fun markTutorialShown(): Single<Unit> = mTutorials.markCompleted(TUTORIAL_KEY)

    override fun findEquipment(sets: Collection<SetupItem>): Single<List<EquipmentEntity>> {
        // Items that are not MuscleItem are dropped. If none match, the repository gets an
        // empty list.
        val muscles = sets.mapNotNull { it as? SetupItem.MuscleItem }
        return mRepository.findEquipmentByMuscles(muscles)
    }
}
