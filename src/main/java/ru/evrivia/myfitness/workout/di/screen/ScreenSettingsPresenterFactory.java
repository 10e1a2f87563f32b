/*
 * Creates the settings presenter: provide() reads a WorkoutSession from workoutProvider and then
 * WorkoutActions from mainProvider, and passes both to
 * ScreenSettingsModule.createSettingsPresenter. A null result is rejected with a
 * NullPointerException through Dagger's Preconditions. get() delegates to provide(), and create()
 * builds the factory from the module and both providers.
 */
package ru.evrivia.myfitness.workout.di.screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.modules.workout.action.WorkoutSession;
import ru.evrivia.myfitness.modules.workout.main.actions.WorkoutActions;
import ru.evrivia.myfitness.modules.workout.settings.presenter.SettingsPresenter;

/**
 * Supplies SettingsPresenter via ScreenSettingsModule.createSettingsPresenter; get() is called on both
 * providers at every provide().
 */
public final class ScreenSettingsPresenterFactory implements Factory {
  /**
   * Always true, so the constructor never validates its arguments; a null routerModule or provider
   * fails only once provide() is called.
   */
  private static final boolean $assertionsOff = true;

  private final ScreenSettingsModule routerModule;

  private final Provider<WorkoutSession> workoutProvider;

  private final Provider<WorkoutActions> mainProvider;

  @Override
public Object get() {
    return provide();
  }

  public ScreenSettingsPresenterFactory(
      ScreenSettingsModule routerModule,
      Provider<WorkoutSession> workoutProvider,
      Provider<WorkoutActions> mainProvider) {
    if (!$assertionsOff && routerModule == null) {
      throw new AssertionError();
    }
    this.routerModule = routerModule;
    if (!$assertionsOff && workoutProvider == null) {
      throw new AssertionError();
    }
    this.workoutProvider = workoutProvider;
    if (!$assertionsOff && mainProvider == null) {
      throw new AssertionError();
    }
    this.mainProvider = mainProvider;
  }

  /**
   * ScreenSettingsModule builds a new SettingsPresenterImpl every time, so repeated calls return
   * separate presenters, and this factory caches nothing.
   */
  public SettingsPresenter provide() {
    return Preconditions.checkNotNull(
            routerModule.createSettingsPresenter(workoutProvider.get(), mainProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsPresenter> create(
      ScreenSettingsModule routerModule,
      Provider<WorkoutSession> workoutProvider,
      Provider<WorkoutActions> mainProvider) {
    return new ScreenSettingsPresenterFactory(routerModule, workoutProvider, mainProvider);
  }

}
