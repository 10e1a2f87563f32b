package ru.evrivia.myfitness.di.setup;

import ru.evrivia.myfitness.core.resources.ResourceProvider;
import ru.evrivia.myfitness.core.tutorial.TutorialRepository;
import ru.evrivia.myfitness.data.room.mapper.ExerciseMapper;
import ru.evrivia.myfitness.data.room.exerciseset.ExerciseSetRepository;
import ru.evrivia.myfitness.modules.setup.container.SetupContainerState;
import ru.evrivia.myfitness.modules.setup.container.navigation.SetupNavigator;
import ru.evrivia.myfitness.modules.setup.sets.adapter.ExerciseSetsAdapter;
import ru.evrivia.myfitness.modules.setup.presenter2.SetsPresenter;
import ru.evrivia.myfitness.modules.setup.presenter2.SetsPresenterImpl;
import ru.evrivia.myfitness.modules.setup.repository.SetRepository;
import ru.evrivia.myfitness.modules.setup.repository.SetRepositoryImpl;
import ru.evrivia.myfitness.utils.rx.RxSchedulers;

/**
 * Builds the objects for the sets setup screen; each method constructs a new instance on every
 * call.
 */
public class SetupModule2 {

    SetsPresenter createSetupInteractor(SetRepository store,
                                        SetupContainerState container,
                                        SetupNavigator nestedContainer,
                                        TutorialRepository clock,
                                        RxSchedulers helpers) {
        // SetsPresenterImpl takes the tutorial repository second, before container and navigator,
        // which differs from this method's parameter order.
        return new SetsPresenterImpl(store, clock, container, nestedContainer, helpers);
    }

    SetRepository createSetupStore(ExerciseSetRepository dao,
                                  ExerciseMapper database,
                                  RxSchedulers helpers) {
        return new SetRepositoryImpl(dao, database, helpers);
    }

    ExerciseSetsAdapter createSetupRepository(ResourceProvider session,
                                              SetupContainerState container) {

        // The adapter's constructor takes the container state first and the resource provider
        // second.
        return new ExerciseSetsAdapter(container, session);
    }
}
