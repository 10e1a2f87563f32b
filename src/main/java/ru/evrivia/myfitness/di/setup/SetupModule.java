package ru.evrivia.myfitness.di.setup;

import ru.evrivia.myfitness.core.tutorial.TutorialRepository;
import ru.evrivia.myfitness.data.room.equipment.EquipmentRepository;
import ru.evrivia.myfitness.modules.setup.container.SetupContainerState;
import ru.evrivia.myfitness.modules.setup.adapter.EquipmentAdapter;
import ru.evrivia.myfitness.modules.setup.interactor.EquipmentInteractor;
import ru.evrivia.myfitness.modules.setup.interactor.EquipmentInteractorImpl;
import ru.evrivia.myfitness.modules.setup.presenter.EquipmentPresenter;
import ru.evrivia.myfitness.modules.setup.presenter.EquipmentPresenterImpl;

/**
 * Objects for the equipment step. The adapter and the presenter both take a SetupContainerState
 * from the caller.
 */
public class SetupModule {

    /**
     * Builds an EquipmentAdapter over the given container state, new on each call.
     */
    EquipmentAdapter createSetupStepPresenter(SetupContainerState parent) {
        return new EquipmentAdapter(parent);
    }

    EquipmentInteractor createExerciseRepository(TutorialRepository tutorialRepository, EquipmentRepository dao) {
        return new EquipmentInteractorImpl(tutorialRepository, dao);
    }

    /**
     * The presenter shares state with the adapter only if both receive the same container
     * instance.
     */
    EquipmentPresenter createSetupStepList(SetupContainerState parent, EquipmentInteractor interactor) {
        return new EquipmentPresenterImpl(parent, interactor);
    }
}
