/*
 * Adapts the exercise presenter into the ExerciseActions type: provide() reads one
 * ExerciseLifecycle from presenterProvider, passes it to WorkoutExerciseModule.toExerciseActions
 * and rejects a null result. get() delegates to provide(), so the factory can serve wherever a
 * Provider is expected, and the static create() wires the module and provider together.
 */
package ru.evrivia.myfitness.workout.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.modules.workout.exercise.ExerciseActions;
import ru.evrivia.myfitness.modules.workout.exercise.ExerciseLifecycle;

/**
 * Each provide() pulls an ExerciseLifecycle from presenterProvider and casts it to ExerciseActions.
 */
public final class ProvideExerciseActionsFactory implements Factory {
  /**
   * Always true, so the constructor checks below never throw; a null module or provider is stored
   * and fails only with NullPointerException once provide() dereferences it.
   */
  private static final boolean $assertionsOff = true;

  private final WorkoutExerciseModule exerciseModule;

  private final Provider<ExerciseLifecycle> presenterProvider;

  @Override
public Object get() {
    return provide();
  }

  public ProvideExerciseActionsFactory(
      WorkoutExerciseModule exerciseModule, Provider<ExerciseLifecycle> presenterProvider) {
    if (!$assertionsOff && exerciseModule == null) {
      throw new AssertionError();
    }
    this.exerciseModule = exerciseModule;
    if (!$assertionsOff && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
  }

  /**
   * Nothing is cached here: each call asks presenterProvider again and converts whatever it
   * returns.
   */
  public ExerciseActions provide() {
    return Preconditions.checkNotNull(
            exerciseModule.toExerciseActions(presenterProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExerciseActions> create(
      WorkoutExerciseModule exerciseModule, Provider<ExerciseLifecycle> presenterProvider) {
    return new ProvideExerciseActionsFactory(exerciseModule, presenterProvider);
  }

}
