package ru.evrivia.myfitness.di.workout;

import dagger.internal.Preconditions;
import ru.evrivia.myfitness.modules.workout.main.presenter.WorkoutPresenter;

public final class WorkoutRouterFactory implements dagger.internal.Factory {
  /**
   * Always true, so the constructor's null checks never throw; a null provider only fails inside
   * provide().
   */
  private static final boolean $assertionsOff;
  
  private final WorkoutModule module;
  
  private final javax.inject.Provider<ru.evrivia.myfitness.modules.workout.action.WorkoutSession> repository;
  
  private final javax.inject.Provider<ru.evrivia.myfitness.modules.workout.main.actions.WorkoutActions> source;
  
  private final javax.inject.Provider<ru.evrivia.myfitness.modules.workout.main.context.WorkoutContextSource> interactor;
  
  private final javax.inject.Provider<ru.evrivia.myfitness.core.tutorial.TutorialInteractor> navigator;
  
  static {
    $assertionsOff = true;
  }
  
  /**
   * get() returns Object because the class implements the raw Factory type.
   */
  @Override
  public Object get() {
    WorkoutPresenter presenter = provide();
    return presenter;
  }
  
  public WorkoutRouterFactory(WorkoutModule module, javax.inject.Provider<ru.evrivia.myfitness.modules.workout.action.WorkoutSession> repository, javax.inject.Provider<ru.evrivia.myfitness.modules.workout.main.actions.WorkoutActions> source, javax.inject.Provider<ru.evrivia.myfitness.modules.workout.main.context.WorkoutContextSource> interactor, javax.inject.Provider<ru.evrivia.myfitness.core.tutorial.TutorialInteractor> navigator) {
    if (!$assertionsOff && module == null)
      throw new AssertionError(); 
    this.module = module;
    if (!$assertionsOff && repository == null)
      throw new AssertionError(); 
    this.repository = repository;
    if (!$assertionsOff && source == null)
      throw new AssertionError(); 
    this.source = source;
    if (!$assertionsOff && interactor == null)
      throw new AssertionError(); 
    this.interactor = interactor;
    if (!$assertionsOff && navigator == null)
      throw new AssertionError(); 
    this.navigator = navigator;
  }
  
  public WorkoutPresenter provide() {
    // interactor supplies the WorkoutContextSource and navigator the TutorialInteractor; the
    // module reorders them for WorkoutPresenterImpl. Each call builds a new presenter, and a null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(this.module.provideWorkoutRouter(this.repository.get(), this.source.get(), this.interactor.get(), this.navigator.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static dagger.internal.Factory<WorkoutPresenter> create(WorkoutModule module, javax.inject.Provider<ru.evrivia.myfitness.modules.workout.action.WorkoutSession> repository, javax.inject.Provider<ru.evrivia.myfitness.modules.workout.main.actions.WorkoutActions> source, javax.inject.Provider<ru.evrivia.myfitness.modules.workout.main.context.WorkoutContextSource> interactor, javax.inject.Provider<ru.evrivia.myfitness.core.tutorial.TutorialInteractor> navigator) {
    return new WorkoutRouterFactory(module, repository, source, interactor, navigator);
  }
}
