/*
 * Fills a SelectedExerciseListActivity with a pager adapter, a repository and a presenter, each
 * drawn from a provider kept since construction. An injector comes from create or the constructor;
 * each later injectMembers call refuses a null activity, then asks the three providers for one
 * value apiece in a fixed order and stores each result in its field.
 */
package ru.evrivia.myfitness.modules.exercise.list.container;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.evrivia.myfitness.modules.exercise.list.presenter.ExerciseListPresenter;
import ru.evrivia.myfitness.modules.exercise.list.repository.ExerciseListRepository;

/**
 * Writes mAdapter, mRepository and mPresenter of SelectedExerciseListActivity directly, so they
 * must stay non-private. mRepository receives the ExerciseListRepository. The provider types match
 * ExerciseListActivityMembersInjector.
 */
public final class SelectedExerciseListActivityMembersInjector implements MembersInjector<SelectedExerciseListActivity> {
    /**
     * Constant true, so the constructor's three AssertionError branches never run and null
     * providers are stored.
     */
    private static final boolean assertionsOff;
    private final Provider<ExerciseListPagerAdapter> pagerAdapterProvider;
    private final Provider<ExerciseListRepository> repositoryProvider;
    private final Provider<ExerciseListPresenter> presenterProvider;

    static {
        assertionsOff = true;
    }

    public SelectedExerciseListActivityMembersInjector(Provider<ExerciseListPagerAdapter> pagerAdapterProvider, Provider<ExerciseListRepository> repositoryProvider, Provider<ExerciseListPresenter> presenterProvider) {
        if (!assertionsOff && pagerAdapterProvider == null) {
            throw new AssertionError();
        }
        this.pagerAdapterProvider = pagerAdapterProvider;
        if (!assertionsOff && repositoryProvider == null) {
            throw new AssertionError();
        }
        this.repositoryProvider = repositoryProvider;
        if (!assertionsOff && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory with the same argument order as the constructor; it only forwards to it.
     */
    public static MembersInjector<SelectedExerciseListActivity> create(Provider<ExerciseListPagerAdapter> pagerAdapterProvider, Provider<ExerciseListRepository> repositoryProvider, Provider<ExerciseListPresenter> presenterProvider) {
        return new SelectedExerciseListActivityMembersInjector(pagerAdapterProvider, repositoryProvider, presenterProvider);
    }

    @Override
    public void injectMembers(SelectedExerciseListActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Adapter, then repository, then presenter: if the repository provider throws, mAdapter is
        // already set while mRepository and mPresenter keep their prior values.
        instance.mAdapter = this.pagerAdapterProvider.get();
        instance.mRepository = this.repositoryProvider.get();
        instance.mPresenter = this.presenterProvider.get();
    }
}
