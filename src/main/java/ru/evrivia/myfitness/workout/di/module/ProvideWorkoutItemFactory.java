package ru.evrivia.myfitness.workout.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.modules.workout.adapter.ExerciseListAdapter;
import ru.evrivia.myfitness.modules.workout.exercise.ExerciseActions;

/**
 * Wraps the ExerciseActions from workoutProvider in a new ExerciseListAdapter on every provide()
 * call.
 */
public final class ProvideWorkoutItemFactory implements Factory {
  private static final boolean $assertionsOff = true;

  private final WorkoutModule workoutModule;

  private final Provider<ExerciseActions> workoutProvider;

  @Override
public Object get() {
    return provide();
  }

  public ProvideWorkoutItemFactory(
      WorkoutModule workoutModule, Provider<ExerciseActions> workoutProvider) {
    // The flag is constant true, so null arguments are never rejected here; they fail later in
    // provide().
    if (!$assertionsOff && workoutModule == null) {
      throw new AssertionError();
    }
    this.workoutModule = workoutModule;
    if (!$assertionsOff && workoutProvider == null) {
      throw new AssertionError();
    }
    this.workoutProvider = workoutProvider;
  }

  public ExerciseListAdapter provide() {
    // A null adapter from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(
            workoutModule.toWorkoutItem(workoutProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExerciseListAdapter> create(
      WorkoutModule workoutModule, Provider<ExerciseActions> workoutProvider) {
    return new ProvideWorkoutItemFactory(workoutModule, workoutProvider);
  }

}
