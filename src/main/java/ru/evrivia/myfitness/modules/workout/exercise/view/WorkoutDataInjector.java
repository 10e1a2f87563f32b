package ru.evrivia.myfitness.modules.workout.exercise.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.evrivia.myfitness.modules.workout.adapter.ExerciseListAdapter;
import ru.evrivia.myfitness.modules.workout.exercise.ExerciseLifecycle;

/**
 * Fills the fragment's presenter and adapter from the two providers. Each injection calls get() on
 * both providers again.
 */
public final class WorkoutDataInjector implements MembersInjector<WorkoutExerciseFragment> {
    private final Provider<ExerciseLifecycle> repositoryProvider;

    private final Provider<ExerciseListAdapter> dataSourceProvider;

    public WorkoutDataInjector(Provider<ExerciseLifecycle> repositoryProvider,
                               Provider<ExerciseListAdapter> dataSourceProvider) {
        if (!$assertionsDisabled && repositoryProvider == null) {
            throw new AssertionError();
        }
        this.repositoryProvider = repositoryProvider;
        if (!$assertionsDisabled && dataSourceProvider == null) {
            throw new AssertionError();
        }
        this.dataSourceProvider = dataSourceProvider;
    }

    /**
     * Static factory. It behaves exactly like the constructor.
     */
    public static MembersInjector<WorkoutExerciseFragment> create(
            Provider<ExerciseLifecycle> repositoryProvider,
            Provider<ExerciseListAdapter> dataSourceProvider) {
        return new WorkoutDataInjector(repositoryProvider, dataSourceProvider);
    }

    @Override
    public void injectMembers(WorkoutExerciseFragment instance) {
        // A null fragment fails here, before either provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = repositoryProvider.get();
        instance.mAdapter = dataSourceProvider.get();
    }

    private static final boolean $assertionsDisabled = true;
}
