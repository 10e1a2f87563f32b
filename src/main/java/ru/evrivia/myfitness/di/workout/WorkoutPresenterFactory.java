package ru.evrivia.myfitness.di.workout;

import dagger.internal.Preconditions;
import ru.evrivia.myfitness.modules.workout.main.presenter.RestTimerPresenter;

public final class WorkoutPresenterFactory implements dagger.internal.Factory {
  /**
   * Always true, so the constructor's null checks never throw; a null provider only fails inside
   * provide().
   */
  private static final boolean $assertionsOff;
  
  private final WorkoutModule module;
  
  private final javax.inject.Provider<ru.evrivia.myfitness.modules.workout.action.WorkoutSession> repository;
  
  private final javax.inject.Provider<ru.evrivia.myfitness.modules.workout.main.actions.WorkoutActions> source;
  
  static {
    $assertionsOff = true;
  }
  
  @Override
  public Object get() {
    RestTimerPresenter workoutPresenter2 = provide();
    return workoutPresenter2;
  }
  
  public WorkoutPresenterFactory(WorkoutModule module, javax.inject.Provider<ru.evrivia.myfitness.modules.workout.action.WorkoutSession> repository, javax.inject.Provider<ru.evrivia.myfitness.modules.workout.main.actions.WorkoutActions> source) {
    if (!$assertionsOff && module == null)
      throw new AssertionError(); 
    this.module = module;
    if (!$assertionsOff && repository == null)
      throw new AssertionError(); 
    this.repository = repository;
    if (!$assertionsOff && source == null)
      throw new AssertionError(); 
    this.source = source;
  }
  
  public RestTimerPresenter provide() {
    // Session first, actions second, as provideRestTimerPresenter expects; the module swaps them for
    // RestTimerPresenterImpl. Each call builds a new presenter.
    return Preconditions.checkNotNull(this.module.provideRestTimerPresenter(this.repository.get(), this.source.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static dagger.internal.Factory<RestTimerPresenter> create(WorkoutModule module, javax.inject.Provider<ru.evrivia.myfitness.modules.workout.action.WorkoutSession> repository, javax.inject.Provider<ru.evrivia.myfitness.modules.workout.main.actions.WorkoutActions> source) {
    return new WorkoutPresenterFactory(module, repository, source);
  }
}
