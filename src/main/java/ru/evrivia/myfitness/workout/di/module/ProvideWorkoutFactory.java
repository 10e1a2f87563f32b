package ru.evrivia.myfitness.workout.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.modules.workout.exercise.ExerciseActions;
import ru.evrivia.myfitness.modules.workout.exercise.ExerciseLifecycle;

/**
 * Each provide() pulls an ExerciseLifecycle from dataProvider and casts it to ExerciseActions.
 */
public final class ProvideWorkoutFactory implements Factory {
  private static final boolean $assertionsOff = true;

  private final WorkoutModule workoutModule;

  private final Provider<ExerciseLifecycle> dataProvider;

  @Override
public Object get() {
    return provide();
  }

  public ProvideWorkoutFactory(
      WorkoutModule workoutModule, Provider<ExerciseLifecycle> dataProvider) {
    // The flag is constant true, so null arguments are never rejected here; they fail later in
    // provide().
    if (!$assertionsOff && workoutModule == null) {
      throw new AssertionError();
    }
    this.workoutModule = workoutModule;
    if (!$assertionsOff && dataProvider == null) {
      throw new AssertionError();
    }
    this.dataProvider = dataProvider;
  }

  public ExerciseActions provide() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
            workoutModule.toWorkout(dataProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExerciseActions> create(
      WorkoutModule workoutModule, Provider<ExerciseLifecycle> dataProvider) {
    return new ProvideWorkoutFactory(workoutModule, dataProvider);
  }

}
