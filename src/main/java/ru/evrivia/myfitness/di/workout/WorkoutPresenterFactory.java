/*
 * Creates a WorkoutPresenter. It takes a WorkoutSession, WorkoutActions, WorkoutContextSource and
 * TutorialInteractor from their providers and passes them to
 * WorkoutModule.provideWorkoutPresenter. The static create method and the constructor only store
 * the module and the four providers. No provider is read until provide() runs, and get() forwards
 * to provide(), so both paths read all four providers anew on each call.
 */
package ru.evrivia.myfitness.di.workout;

import dagger.internal.Preconditions;
import ru.evrivia.myfitness.modules.workout.main.presenter.WorkoutPresenter;

public final class WorkoutPresenterFactory implements dagger.internal.Factory {
  private static final boolean $assertionsOff;
  
  private final WorkoutModule module;
  
  private final javax.inject.Provider<ru.evrivia.myfitness.modules.workout.action.WorkoutSession> workoutSession;
  
  private final javax.inject.Provider<ru.evrivia.myfitness.modules.workout.main.actions.WorkoutActions> workoutActions;
  
  /**
   * Its value goes straight into the presenter; when this provider is backed by
   * WorkoutInteractorFactory, each presenter gets its own newly built context source.
   */
  private final javax.inject.Provider<ru.evrivia.myfitness.modules.workout.main.context.WorkoutContextSource> contextSource;
  
  private final javax.inject.Provider<ru.evrivia.myfitness.core.tutorial.TutorialInteractor> tutorialInteractor;
  
  static {
    $assertionsOff = true;
  }
  
  /**
   * Raw Factory entry point returning provide()'s presenter as an Object.
   */
  @Override
  public Object get() {
    return provide();
  }
  
  public WorkoutPresenterFactory(WorkoutModule module, javax.inject.Provider<ru.evrivia.myfitness.modules.workout.action.WorkoutSession> workoutSession, javax.inject.Provider<ru.evrivia.myfitness.modules.workout.main.actions.WorkoutActions> workoutActions, javax.inject.Provider<ru.evrivia.myfitness.modules.workout.main.context.WorkoutContextSource> contextSource, javax.inject.Provider<ru.evrivia.myfitness.core.tutorial.TutorialInteractor> tutorialInteractor) {
    if (!$assertionsOff && module == null)
      throw new AssertionError(); 
    this.module = module;
    if (!$assertionsOff && workoutSession == null)
      throw new AssertionError(); 
    this.workoutSession = workoutSession;
    if (!$assertionsOff && workoutActions == null)
      throw new AssertionError(); 
    this.workoutActions = workoutActions;
    if (!$assertionsOff && contextSource == null)
      throw new AssertionError(); 
    this.contextSource = contextSource;
    if (!$assertionsOff && tutorialInteractor == null)
      throw new AssertionError(); 
    this.tutorialInteractor = tutorialInteractor;
  }
  
  public WorkoutPresenter provide() {
    // Each call builds a new presenter, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(this.module.provideWorkoutPresenter(this.workoutSession.get(), this.workoutActions.get(), this.contextSource.get(), this.tutorialInteractor.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Returns the factory typed as Factory<WorkoutPresenter>; the order of the providers must match
   * the constructor's, since the module call relies on it.
   */
  public static dagger.internal.Factory<WorkoutPresenter> create(WorkoutModule module, javax.inject.Provider<ru.evrivia.myfitness.modules.workout.action.WorkoutSession> workoutSession, javax.inject.Provider<ru.evrivia.myfitness.modules.workout.main.actions.WorkoutActions> workoutActions, javax.inject.Provider<ru.evrivia.myfitness.modules.workout.main.context.WorkoutContextSource> contextSource, javax.inject.Provider<ru.evrivia.myfitness.core.tutorial.TutorialInteractor> tutorialInteractor) {
    return new WorkoutPresenterFactory(module, workoutSession, workoutActions, contextSource, tutorialInteractor);
  }
}
