/*
 * Produces an ExerciseAdapter from the workout session and the workout actions. provide() passes
 * both to ScreenModule.createExerciseAdapter, with the session read before the actions. Dagger's
 * Preconditions.checkNotNull turns a null adapter into a NullPointerException. get() delegates to
 * provide(), and the static create() wraps the module and both providers in a new factory.
 */
package ru.evrivia.myfitness.workout.di.screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.modules.workout.action.WorkoutSession;
import ru.evrivia.myfitness.modules.workout.exercises.ExerciseAdapter;
import ru.evrivia.myfitness.modules.workout.main.actions.WorkoutActions;

/**
 * Supplies ExerciseAdapter via ScreenModule.createExerciseAdapter; get() is called on both providers at
 * every provide().
 */
public final class ScreenExerciseAdapterFactory implements Factory {
  /**
   * Always true, so the three null guards below never run; a null screenModule or provider is
   * stored and breaks only when provide() uses it.
   */
  private static final boolean $assertionsOff = true;

  private final ScreenModule screenModule;

  private final Provider<WorkoutSession> workoutSessionProvider;

  private final Provider<WorkoutActions> workoutActionsProvider;

  @Override
public Object get() {
    return provide();
  }

  public ScreenExerciseAdapterFactory(
      ScreenModule screenModule,
      Provider<WorkoutSession> workoutSessionProvider,
      Provider<WorkoutActions> workoutActionsProvider) {
    if (!$assertionsOff && screenModule == null) {
      throw new AssertionError();
    }
    this.screenModule = screenModule;
    if (!$assertionsOff && workoutSessionProvider == null) {
      throw new AssertionError();
    }
    this.workoutSessionProvider = workoutSessionProvider;
    if (!$assertionsOff && workoutActionsProvider == null) {
      throw new AssertionError();
    }
    this.workoutActionsProvider = workoutActionsProvider;
  }

  /**
   * ScreenModule.createExerciseAdapter calls new on every invocation and nothing is stored here,
   * so each provide() yields a distinct ExerciseAdapter.
   */
  public ExerciseAdapter provide() {
    return Preconditions.checkNotNull(
            screenModule.createExerciseAdapter(workoutSessionProvider.get(), workoutActionsProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExerciseAdapter> create(
      ScreenModule screenModule,
      Provider<WorkoutSession> workoutSessionProvider,
      Provider<WorkoutActions> workoutActionsProvider) {
    return new ScreenExerciseAdapterFactory(screenModule, workoutSessionProvider, workoutActionsProvider);
  }

}
