/*
 * Dagger members injector that keeps two providers and copies one value from each into a
 * WorkoutExercisesFragment: repositoryProvider feeds mPresenter and viewModelProvider feeds
 * mAdapter. The presenter is written first, so if repositoryProvider.get() throws, mAdapter is
 * left untouched.
 */
package ru.evrivia.myfitness.modules.workout.exercises;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.evrivia.myfitness.modules.workout.presenter.WorkoutListPresenter;

/**
 * Fills the fragment's presenter and adapter from the two providers. Each injection asks both
 * providers again.
 */
public final class WorkoutExercisesFragmentMembersInjector implements MembersInjector<WorkoutExercisesFragment> {
    private final Provider<WorkoutListPresenter> repositoryProvider;

    private final Provider<ExerciseAdapter> viewModelProvider;

    /**
     * Because $assertionsDisabled is constant true, neither check runs, and a null provider is
     * stored and fails only at its get() in injectMembers.
     */
    public WorkoutExercisesFragmentMembersInjector(Provider<WorkoutListPresenter> repositoryProvider,
                                    Provider<ExerciseAdapter> viewModelProvider) {
        if (!$assertionsDisabled && repositoryProvider == null) {
            throw new AssertionError();
        }
        this.repositoryProvider = repositoryProvider;
        if (!$assertionsDisabled && viewModelProvider == null) {
            throw new AssertionError();
        }
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Static factory. It behaves exactly like the constructor.
     */
    public static MembersInjector<WorkoutExercisesFragment> create(
            Provider<WorkoutListPresenter> repositoryProvider,
            Provider<ExerciseAdapter> viewModelProvider) {
        // Gives callers the MembersInjector interface type rather than this concrete class.
        return new WorkoutExercisesFragmentMembersInjector(repositoryProvider, viewModelProvider);
    }

    @Override
    public void injectMembers(WorkoutExercisesFragment instance) {
        // A null fragment fails here, before either provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // These are direct field writes, so both fragment fields must stay non-private and visible
        // from this package.
        instance.mPresenter = repositoryProvider.get();
        instance.mAdapter = viewModelProvider.get();
    }

    private static final boolean $assertionsDisabled = true;
}
