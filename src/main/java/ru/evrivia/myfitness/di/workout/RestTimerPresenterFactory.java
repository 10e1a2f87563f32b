/*
 * Supplies RestTimerPresenter instances for the workout graph by fetching a WorkoutSession and
 * WorkoutActions from providers and passing both to WorkoutModule.provideRestTimerPresenter.
 * create() returns the factory typed as Factory<RestTimerPresenter>, while the raw get() forwards
 * to provide() and returns the result as Object.
 */
package ru.evrivia.myfitness.di.workout;

import dagger.internal.Preconditions;
import ru.evrivia.myfitness.modules.workout.main.presenter.RestTimerPresenter;

public final class RestTimerPresenterFactory implements dagger.internal.Factory {
  /**
   * Always true, so the constructor's null checks never throw; a null provider only fails inside
   * provide().
   */
  private static final boolean $assertionsOff;
  
  private final WorkoutModule module;
  
  private final javax.inject.Provider<ru.evrivia.myfitness.modules.workout.action.WorkoutSession> workoutSession;
  
  private final javax.inject.Provider<ru.evrivia.myfitness.modules.workout.main.actions.WorkoutActions> workoutActions;
  
  static {
    $assertionsOff = true;
  }
  
  /**
   * The class implements the raw Factory type, so this override returns Object. Code holding the
   * typed Factory from create() still gets a RestTimerPresenter through this same method.
   */
  @Override
  public Object get() {
    return provide();
  }
  
  /**
   * Stores the module and both providers without calling them, so nothing about the session or
   * actions is resolved until provide() runs.
   */
  public RestTimerPresenterFactory(WorkoutModule module, javax.inject.Provider<ru.evrivia.myfitness.modules.workout.action.WorkoutSession> workoutSession, javax.inject.Provider<ru.evrivia.myfitness.modules.workout.main.actions.WorkoutActions> workoutActions) {
    if (!$assertionsOff && module == null)
      throw new AssertionError(); 
    this.module = module;
    if (!$assertionsOff && workoutSession == null)
      throw new AssertionError(); 
    this.workoutSession = workoutSession;
    if (!$assertionsOff && workoutActions == null)
      throw new AssertionError(); 
    this.workoutActions = workoutActions;
  }
  
  public RestTimerPresenter provide() {
    // Session first, actions second, as provideRestTimerPresenter expects; the module swaps them for
    // RestTimerPresenterImpl. Each call builds a new presenter.
    return Preconditions.checkNotNull(this.module.provideRestTimerPresenter(this.workoutSession.get(), this.workoutActions.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static dagger.internal.Factory<RestTimerPresenter> create(WorkoutModule module, javax.inject.Provider<ru.evrivia.myfitness.modules.workout.action.WorkoutSession> workoutSession, javax.inject.Provider<ru.evrivia.myfitness.modules.workout.main.actions.WorkoutActions> workoutActions) {
    return new RestTimerPresenterFactory(module, workoutSession, workoutActions);
  }
}
