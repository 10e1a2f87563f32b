/*
 * Turns the setup workout activity into the objects of the setup flow: a navigator bound to its
 * fragment manager, a state store, a selection validator and the presenter that ties them
 * together. createSetupPresenter takes the other three as arguments, so they must be built first.
 * The presenter sees whichever container instance it is handed. Every method builds a new object
 * per call.
 */
package ru.evrivia.myfitness.di.setup;

import ru.evrivia.myfitness.core.mapping.WorkoutGenerator;
import ru.evrivia.myfitness.core.resources.ResourceProvider;
import ru.evrivia.myfitness.data.room.exerciseset.ExerciseSetRepository;
import ru.evrivia.myfitness.modules.setup.container.SetupContainerState;
import ru.evrivia.myfitness.modules.setup.container.SetupContainerStore;
import ru.evrivia.myfitness.modules.setup.container.navigation.SetupNavigator;
import ru.evrivia.myfitness.modules.setup.container.navigation.SetupNavigatorImpl;
import ru.evrivia.myfitness.modules.setup.container.switchmap.SetupPresenter;
import ru.evrivia.myfitness.modules.setup.container.switchmap.SetupPresenterImpl;
import ru.evrivia.myfitness.modules.setup.container.validation.SelectionValidator;
import ru.evrivia.myfitness.modules.setup.container.validation.SelectionValidatorImpl;
import ru.evrivia.myfitness.modules.setup.container.view.SetupWorkoutActivity;

public class SetupContainerModule {

    /**
     * The only state kept here; the navigator and presenter use it, while the store and validator
     * do not.
     */
    private final SetupWorkoutActivity activity;

    public SetupContainerModule(SetupWorkoutActivity activity) {
        this.activity = activity;
    }

    SetupNavigator createSetupNavigator() {
        // getSupportFragmentManager() is invoked each time a navigator is built, not when the module is created.
        return new SetupNavigatorImpl(activity.getSupportFragmentManager(), activity);
    }

    SetupContainerState createSetupContainer() {
        return new SetupContainerStore();
    }

    /**
     * Needs no activity, only the resource provider and exercise set repository it is given.
     */
    SelectionValidator createSelectionValidator(ResourceProvider resourceProvider, ExerciseSetRepository exerciseSetRepository) {
        return new SelectionValidatorImpl(resourceProvider, exerciseSetRepository);
    }

    SetupPresenter createSetupPresenter(SetupNavigator navigator, SetupContainerState container, SelectionValidator validator, WorkoutGenerator generator) {
        return new SetupPresenterImpl(activity, navigator, container, validator, generator);
    }
}
