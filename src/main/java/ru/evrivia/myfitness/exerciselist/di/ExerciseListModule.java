/*
 * Builds the exercise list screen's presenter, list adapter, repository and pager adapter. The
 * list adapter is wired to whatever presenter is passed in, and the repository combines the system
 * repository and the exercise repository with the exercise filter.
 */
package ru.evrivia.myfitness.exerciselist.di;

import android.support.v4.app.FragmentManager;
import ru.evrivia.myfitness.core.system.SystemRepository;
import ru.evrivia.myfitness.data.room.exercise.ExerciseRepository;
import ru.evrivia.myfitness.filter.ExerciseFilter;
import ru.evrivia.myfitness.modules.exercise.list.container.ExerciseListPagerAdapter;
import ru.evrivia.myfitness.modules.exercise.list.presenter.ExerciseListPresenter;
import ru.evrivia.myfitness.modules.exercise.list.presenter.ExerciseListPresenterImpl;
import ru.evrivia.myfitness.modules.exercise.list.repository.ExerciseListRepository;
import ru.evrivia.myfitness.modules.exercise.list.repository.ExerciseListRepositoryImpl;
import ru.evrivia.myfitness.modules.exercise.list.ui.ExerciseListAdapter;

public class ExerciseListModule {

    /**
     * Used only by providePagerAdapter. Every pager adapter built by this module shares this one
     * manager.
     */
    private final FragmentManager fragmentManager;

    public ExerciseListModule(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Takes no arguments, so each call yields a fresh presenter unrelated to any other.
     */
    ExerciseListPresenter provideListPresenter() {
        return new ExerciseListPresenterImpl();
    }

    /**
     * For the adapter to drive the same presenter the screen uses, the caller must pass that
     * presenter here.
     */
    ExerciseListAdapter provideListAdapter(ExerciseListPresenter presenter) {
        return new ExerciseListAdapter(presenter);
    }

    ExerciseListRepository provideListRepository(SystemRepository systemRepository, ExerciseRepository exerciseRepository, ExerciseFilter exerciseFilter) {
        return new ExerciseListRepositoryImpl(systemRepository, exerciseRepository, exerciseFilter);
    }

    /**
     * Each call makes a new pager adapter on the module's single fragment manager.
     */
    ExerciseListPagerAdapter providePagerAdapter() {
        return new ExerciseListPagerAdapter(fragmentManager);
    }

}
