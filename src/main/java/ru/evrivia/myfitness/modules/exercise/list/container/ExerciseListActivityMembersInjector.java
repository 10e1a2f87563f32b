/*
 * Populates an ExerciseListActivity from three providers stored at construction. Callers get an
 * injector from create or the constructor and then call injectMembers per activity; that call
 * first rejects a null activity, then asks the pager adapter, repository and presenter providers
 * for one value each, in that order, writing every result straight into a field.
 */
package ru.evrivia.myfitness.modules.exercise.list.container;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.evrivia.myfitness.modules.exercise.list.presenter.ExerciseListPresenter;
import ru.evrivia.myfitness.modules.exercise.list.repository.ExerciseListRepository;

/**
 * Writes three fields of ExerciseListActivity. mRepository receives the ExerciseListRepository and
 * mAdapter the ExerciseListPagerAdapter. It takes the same three provider types as
 * SelectedExerciseListActivityMembersInjector.
 */
public final class ExerciseListActivityMembersInjector implements MembersInjector<ExerciseListActivity> {
    /**
     * True from the static block on, so none of the three constructor null checks can throw.
     */
    private static final boolean assertionsOff;
    private final Provider<ExerciseListPagerAdapter> pagerAdapterProvider;
    private final Provider<ExerciseListRepository> repositoryProvider;
    private final Provider<ExerciseListPresenter> presenterProvider;

    static {
        assertionsOff = true;
    }

    /**
     * Parameter order is pager adapter, repository, presenter; because each is a Provider of a
     * different type argument, passing them in the wrong order will not compile.
     */
    public ExerciseListActivityMembersInjector(Provider<ExerciseListPagerAdapter> pagerAdapterProvider, Provider<ExerciseListRepository> repositoryProvider, Provider<ExerciseListPresenter> presenterProvider) {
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

    public static MembersInjector<ExerciseListActivity> create(Provider<ExerciseListPagerAdapter> pagerAdapterProvider, Provider<ExerciseListRepository> repositoryProvider, Provider<ExerciseListPresenter> presenterProvider) {
        return new ExerciseListActivityMembersInjector(pagerAdapterProvider, repositoryProvider, presenterProvider);
    }

    @Override
    public void injectMembers(ExerciseListActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are set in provider order; a failure in a later get leaves the earlier fields
        // assigned and the rest untouched.
        instance.mAdapter = this.pagerAdapterProvider.get();
        instance.mRepository = this.repositoryProvider.get();
        instance.mPresenter = this.presenterProvider.get();
    }
}
