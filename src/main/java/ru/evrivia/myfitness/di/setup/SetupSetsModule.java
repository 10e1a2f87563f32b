/*
 * Turns resolved dependencies into concrete objects for the sets setup screen. The sets factories
 * call these methods from provide(). The methods return the SetRepository and SetsPresenter
 * interfaces but construct the Impl classes, so callers see only the interfaces.
 */
package ru.evrivia.myfitness.di.setup;

import ru.evrivia.myfitness.core.resources.ResourceProvider;
import ru.evrivia.myfitness.core.tutorial.TutorialRepository;
import ru.evrivia.myfitness.data.room.mapper.ExerciseMapper;
import ru.evrivia.myfitness.data.room.exerciseset.ExerciseSetRepository;
import ru.evrivia.myfitness.modules.setup.container.SetupContainerState;
import ru.evrivia.myfitness.modules.setup.container.navigation.SetupNavigator;
import ru.evrivia.myfitness.modules.setup.sets.adapter.ExerciseSetsAdapter;
import ru.evrivia.myfitness.modules.setup.presenter.SetsPresenter;
import ru.evrivia.myfitness.modules.setup.presenter.SetsPresenterImpl;
import ru.evrivia.myfitness.modules.setup.repository.SetRepository;
import ru.evrivia.myfitness.modules.setup.repository.SetRepositoryImpl;
import ru.evrivia.myfitness.utils.rx.RxSchedulers;

/**
 * Builds the objects for the sets setup screen; each method constructs a new instance on every
 * call.
 */
public class SetupSetsModule {

    /**
     * No null checks happen here, so a null dependency reaches SetsPresenterImpl unchanged. The
     * factory's checkNotNull guards only the returned presenter.
     */
    SetsPresenter createSetsPresenter(SetRepository repository,
                                        SetupContainerState container,
                                        SetupNavigator navigator,
                                        TutorialRepository tutorialRepository,
                                        RxSchedulers schedulers) {
        // SetsPresenterImpl takes the tutorial repository second, before container and navigator,
        // which differs from this method's parameter order.
        return new SetsPresenterImpl(repository, tutorialRepository, container, navigator, schedulers);
    }

    /**
     * Passes its three arguments through in the same order, which is also the order
     * SetRepositoryFactory reads its providers.
     */
    SetRepository createSetRepository(ExerciseSetRepository exerciseSetRepository,
                                  ExerciseMapper mapper,
                                  RxSchedulers schedulers) {
        return new SetRepositoryImpl(exerciseSetRepository, mapper, schedulers);
    }

    /**
     * The two parameters have distinct types, so a mismatched argument order here or in
     * ExerciseSetsAdapterFactory fails to compile rather than silently swapping values.
     */
    ExerciseSetsAdapter createExerciseSetsAdapter(ResourceProvider resourceProvider,
                                              SetupContainerState container) {
        return new ExerciseSetsAdapter(container, resourceProvider);
    }
}
