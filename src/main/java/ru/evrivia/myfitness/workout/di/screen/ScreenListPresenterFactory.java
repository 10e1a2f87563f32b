/*
 * Builds the workout list presenter from a TutorialInteractor and the workout actions. provide()
 * reads both providers and passes them to ScreenModule.createListPresenter, which constructs a
 * WorkoutListPresenterImpl. The returned value is null-checked with Dagger's Preconditions and
 * exposed as a WorkoutListPresenter. get() forwards to provide(), so the factory can be used as a
 * Provider, and create() is the static constructor.
 */
package ru.evrivia.myfitness.workout.di.screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.core.tutorial.TutorialInteractor;
import ru.evrivia.myfitness.modules.workout.presenter.WorkoutListPresenter;
import ru.evrivia.myfitness.modules.workout.main.actions.WorkoutActions;

/**
 * Supplies WorkoutListPresenter via ScreenModule.createListPresenter; get() is called on both
 * providers at every provide().
 */
public final class ScreenListPresenterFactory implements Factory {
  /**
   * Fixed at true, which makes every constructor null check a no-op; null dependencies are held
   * until provide() calls get() on them.
   */
  private static final boolean $assertionsOff = true;

  private final ScreenModule screenModule;

  private final Provider<TutorialInteractor> tutorialInteractorProvider;

  private final Provider<WorkoutActions> workoutActionsProvider;

  @Override
public Object get() {
    return provide();
  }

  public ScreenListPresenterFactory(
      ScreenModule screenModule,
      Provider<TutorialInteractor> tutorialInteractorProvider,
      Provider<WorkoutActions> workoutActionsProvider) {
    if (!$assertionsOff && screenModule == null) {
      throw new AssertionError();
    }
    this.screenModule = screenModule;
    if (!$assertionsOff && tutorialInteractorProvider == null) {
      throw new AssertionError();
    }
    this.tutorialInteractorProvider = tutorialInteractorProvider;
    if (!$assertionsOff && workoutActionsProvider == null) {
      throw new AssertionError();
    }
    this.workoutActionsProvider = workoutActionsProvider;
  }

  /**
   * ScreenModule.createListPresenter always calls new, so each provide() returns a different
   * presenter instance; this factory does no sharing of its own.
   */
  public WorkoutListPresenter provide() {
    // tutorialInteractorProvider is read before workoutActionsProvider; a null presenter throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
            screenModule.createListPresenter(tutorialInteractorProvider.get(), workoutActionsProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkoutListPresenter> create(
      ScreenModule screenModule,
      Provider<TutorialInteractor> tutorialInteractorProvider,
      Provider<WorkoutActions> workoutActionsProvider) {
    return new ScreenListPresenterFactory(screenModule, tutorialInteractorProvider, workoutActionsProvider);
  }

}
