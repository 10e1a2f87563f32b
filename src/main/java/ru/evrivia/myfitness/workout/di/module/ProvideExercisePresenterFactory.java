/*
 * Assembles the per-exercise presenter. provide() draws one value from each of four providers: the
 * exercise's sets, the workout actions, a Boolean value source and the workout context source. It
 * passes them in that order to WorkoutExerciseModule.createExercisePresenter and returns the
 * result as ExerciseLifecycle after a null check. get() forwards to provide(). create() returns a
 * Factory<ExerciseLifecycle>, the same type that ProvideExerciseActionsFactory takes as its
 * presenterProvider.
 */
package ru.evrivia.myfitness.workout.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.data.common.ValueSource;
import ru.evrivia.myfitness.modules.workout.action.ExerciseSets;
import ru.evrivia.myfitness.modules.workout.exercise.ExerciseLifecycle;
import ru.evrivia.myfitness.modules.workout.main.actions.WorkoutActions;
import ru.evrivia.myfitness.modules.workout.main.context.WorkoutContextSource;

public final class ProvideExercisePresenterFactory implements Factory {
  /**
   * True constant: none of the five constructor null checks can fire, so nulls are kept and fail
   * only when provide() calls get() on them.
   */
  private static final boolean $assertionsOff = true;

  private final WorkoutExerciseModule workoutModule;

  private final Provider<ExerciseSets> workoutProvider;

  private final Provider<WorkoutActions> mainProvider;

  private final Provider<ValueSource<Boolean>> flagProvider;

  private final Provider<WorkoutContextSource> statusProvider;

  @Override
public Object get() {
    return provide();
  }

  public ProvideExercisePresenterFactory(
      WorkoutExerciseModule workoutModule,
      Provider<ExerciseSets> workoutProvider,
      Provider<WorkoutActions> mainProvider,
      Provider<ValueSource<Boolean>> flagProvider,
      Provider<WorkoutContextSource> statusProvider) {
    if (!$assertionsOff && workoutModule == null) {
      throw new AssertionError();
    }
    this.workoutModule = workoutModule;
    if (!$assertionsOff && workoutProvider == null) {
      throw new AssertionError();
    }
    this.workoutProvider = workoutProvider;
    if (!$assertionsOff && mainProvider == null) {
      throw new AssertionError();
    }
    this.mainProvider = mainProvider;
    if (!$assertionsOff && flagProvider == null) {
      throw new AssertionError();
    }
    this.flagProvider = flagProvider;
    if (!$assertionsOff && statusProvider == null) {
      throw new AssertionError();
    }
    this.statusProvider = statusProvider;
  }

  /**
   * Java evaluates the four arguments left to right, so workoutProvider.get() runs first and
   * statusProvider.get() runs last; reordering them changes the order of any side effects inside
   * those providers.
   */
  public ExerciseLifecycle provide() {
    // An exception from any provider's get() aborts before createExercisePresenter; a null result
    // throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
            workoutModule.createExercisePresenter(
                workoutProvider.get(),
                mainProvider.get(),
                flagProvider.get(),
                statusProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExerciseLifecycle> create(
      WorkoutExerciseModule workoutModule,
      Provider<ExerciseSets> workoutProvider,
      Provider<WorkoutActions> mainProvider,
      Provider<ValueSource<Boolean>> flagProvider,
      Provider<WorkoutContextSource> statusProvider) {
    return new ProvideExercisePresenterFactory(
        workoutModule, workoutProvider, mainProvider, flagProvider, statusProvider);
  }

}
