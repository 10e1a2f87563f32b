/*
 * Builds the exercise list adapter: provide() takes one ExerciseActions from
 * exerciseActionsProvider and hands it to WorkoutExerciseModule.createAdapter. A null adapter
 * becomes a NullPointerException through Dagger's Preconditions.checkNotNull. get() forwards to
 * provide(), and the static create() constructs the factory from the module and the provider.
 */
package ru.evrivia.myfitness.workout.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.modules.workout.adapter.ExerciseListAdapter;
import ru.evrivia.myfitness.modules.workout.exercise.ExerciseActions;

/**
 * Wraps the ExerciseActions from exerciseActionsProvider in a new ExerciseListAdapter on every provide()
 * call.
 */
public final class ProvideExerciseListAdapterFactory implements Factory {
  /**
   * With this constant true, the constructor skips its null guards, so a missing dependency
   * surfaces later, inside provide().
   */
  private static final boolean $assertionsOff = true;

  private final WorkoutExerciseModule exerciseModule;

  private final Provider<ExerciseActions> exerciseActionsProvider;

  @Override
public Object get() {
    return provide();
  }

  public ProvideExerciseListAdapterFactory(
      WorkoutExerciseModule exerciseModule, Provider<ExerciseActions> exerciseActionsProvider) {
    if (!$assertionsOff && exerciseModule == null) {
      throw new AssertionError();
    }
    this.exerciseModule = exerciseModule;
    if (!$assertionsOff && exerciseActionsProvider == null) {
      throw new AssertionError();
    }
    this.exerciseActionsProvider = exerciseActionsProvider;
  }

  /**
   * Each call reads exerciseActionsProvider afresh, and this factory holds no instance between
   * calls.
   */
  public ExerciseListAdapter provide() {
    return Preconditions.checkNotNull(
            exerciseModule.createAdapter(exerciseActionsProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExerciseListAdapter> create(
      WorkoutExerciseModule exerciseModule, Provider<ExerciseActions> exerciseActionsProvider) {
    return new ProvideExerciseListAdapterFactory(exerciseModule, exerciseActionsProvider);
  }

}
