package ru.evrivia.myfitness.workout.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.modules.workout.action.ExerciseSets;
import ru.evrivia.myfitness.modules.workout.action.WorkoutSession;

/**
 * Looks up the ExerciseSets at this module's workoutId in the session from sessionProvider.
 */
public final class ProvideWorkoutStateFactory implements Factory {
  private static final boolean $assertionsOff = true;

  private final WorkoutModule workoutModule;

  private final Provider<WorkoutSession> sessionProvider;

  @Override
public Object get() {
    return provide();
  }

  public ProvideWorkoutStateFactory(
      WorkoutModule workoutModule, Provider<WorkoutSession> sessionProvider) {
    // The flag is constant true, so null arguments are never rejected here; they fail later in
    // provide().
    if (!$assertionsOff && workoutModule == null) {
      throw new AssertionError();
    }
    this.workoutModule = workoutModule;
    if (!$assertionsOff && sessionProvider == null) {
      throw new AssertionError();
    }
    this.sessionProvider = sessionProvider;
  }

  public ExerciseSets provide() {
    // If getExerciseAt returns null for the id, it surfaces here as NullPointerException.
    return Preconditions.checkNotNull(
            workoutModule.loadWorkout(sessionProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExerciseSets> create(
      WorkoutModule workoutModule, Provider<WorkoutSession> sessionProvider) {
    return new ProvideWorkoutStateFactory(workoutModule, sessionProvider);
  }

}
