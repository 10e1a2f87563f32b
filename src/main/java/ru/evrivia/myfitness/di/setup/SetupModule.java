/*
 * Builds the equipment selection objects of the setup flow: an adapter and a presenter that both
 * take a SetupContainerState, and an interactor that combines the tutorial and equipment
 * repositories. The presenter needs the interactor, so the interactor must be built first. The
 * module holds no state, so each call makes new objects.
 */
package ru.evrivia.myfitness.di.setup;

import ru.evrivia.myfitness.core.tutorial.TutorialRepository;
import ru.evrivia.myfitness.data.room.equipment.EquipmentRepository;
import ru.evrivia.myfitness.modules.setup.container.SetupContainerState;
import ru.evrivia.myfitness.modules.setup.adapter.EquipmentAdapter;
import ru.evrivia.myfitness.modules.setup.interactor.EquipmentInteractor;
import ru.evrivia.myfitness.modules.setup.interactor.EquipmentInteractorImpl;
import ru.evrivia.myfitness.modules.setup.presenter.EquipmentPresenter;
import ru.evrivia.myfitness.modules.setup.presenter.EquipmentPresenterImpl;

public class SetupModule {

    EquipmentAdapter createEquipmentAdapter(SetupContainerState container) {
        return new EquipmentAdapter(container);
    }

    EquipmentInteractor createEquipmentInteractor(TutorialRepository tutorialRepository, EquipmentRepository equipmentRepository) {
        return new EquipmentInteractorImpl(tutorialRepository, equipmentRepository);
    }

    EquipmentPresenter createEquipmentPresenter(SetupContainerState container, EquipmentInteractor interactor) {
        return new EquipmentPresenterImpl(container, interactor);
    }
}
