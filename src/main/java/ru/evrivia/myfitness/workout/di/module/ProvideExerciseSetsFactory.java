/*
 * Selects the sets for one exercise out of the running workout. provide() gets the WorkoutSession
 * from sessionProvider, asks WorkoutExerciseModule.provideExerciseSets for the ExerciseSets and
 * null-checks the result with Dagger's Preconditions. get() forwards to provide(), and create() is
 * the static constructor.
 */
package ru.evrivia.myfitness.workout.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.modules.workout.action.ExerciseSets;
import ru.evrivia.myfitness.modules.workout.action.WorkoutSession;

/**
 * Looks up the ExerciseSets at this module's exerciseIndex in the session from sessionProvider.
 */
public final class ProvideExerciseSetsFactory implements Factory {
  /**
   * Set to true, which disables the constructor's null assertions, so null arguments pass through
   * without an error.
   */
  private static final boolean $assertionsOff = true;

  private final WorkoutExerciseModule exerciseModule;

  private final Provider<WorkoutSession> sessionProvider;

  @Override
public Object get() {
    return provide();
  }

  public ProvideExerciseSetsFactory(
      WorkoutExerciseModule exerciseModule, Provider<WorkoutSession> sessionProvider) {
    if (!$assertionsOff && exerciseModule == null) {
      throw new AssertionError();
    }
    this.exerciseModule = exerciseModule;
    if (!$assertionsOff && sessionProvider == null) {
      throw new AssertionError();
    }
    this.sessionProvider = sessionProvider;
  }

  /**
   * The session is fetched again on each call, and this factory keeps no copy of it.
   */
  public ExerciseSets provide() {
    // If getExerciseAt returns null for the index, it surfaces here as NullPointerException.
    return Preconditions.checkNotNull(
            exerciseModule.provideExerciseSets(sessionProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExerciseSets> create(
      WorkoutExerciseModule exerciseModule, Provider<WorkoutSession> sessionProvider) {
    return new ProvideExerciseSetsFactory(exerciseModule, sessionProvider);
  }

}
