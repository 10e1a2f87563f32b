/*
 * Wires a WorkoutExerciseFragment to an ExerciseLifecycle presenter and an ExerciseListAdapter.
 * create or the constructor fixes the two providers. Every injectMembers call takes one value from
 * each and assigns them straight to the fragment's mPresenter and mAdapter fields, presenter
 * first.
 */
package ru.evrivia.myfitness.modules.workout.exercise.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.evrivia.myfitness.modules.workout.adapter.ExerciseListAdapter;
import ru.evrivia.myfitness.modules.workout.exercise.ExerciseLifecycle;

public final class WorkoutExerciseFragmentMembersInjector implements MembersInjector<WorkoutExerciseFragment> {
    private final Provider<ExerciseLifecycle> presenterProvider;

    private final Provider<ExerciseListAdapter> adapterProvider;

    public WorkoutExerciseFragmentMembersInjector(Provider<ExerciseLifecycle> presenterProvider,
                               Provider<ExerciseListAdapter> adapterProvider) {
        // The constant $assertionsDisabled is true, so this check and the adapter check below are
        // skipped and never throw.
        if (!$assertionsDisabled && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
        if (!$assertionsDisabled && adapterProvider == null) {
            throw new AssertionError();
        }
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<WorkoutExerciseFragment> create(
            Provider<ExerciseLifecycle> presenterProvider,
            Provider<ExerciseListAdapter> adapterProvider) {
        return new WorkoutExerciseFragmentMembersInjector(presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(WorkoutExerciseFragment instance) {
        // A null fragment is rejected with a message before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = presenterProvider.get();
        instance.mAdapter = adapterProvider.get();
    }

    private static final boolean $assertionsDisabled = true;
}
