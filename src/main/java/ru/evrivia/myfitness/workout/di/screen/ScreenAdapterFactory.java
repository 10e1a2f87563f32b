package ru.evrivia.myfitness.workout.di.screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.core.tutorial.TutorialInteractor;
import ru.evrivia.myfitness.modules.workout.presenter.WorkoutListPresenter;
import ru.evrivia.myfitness.modules.workout.main.actions.WorkoutActions;

/**
 * Supplies WorkoutListPresenter via ScreenModule.createItemAdapter; get() is called on both
 * providers at every provide().
 */
public final class ScreenAdapterFactory implements Factory {
  private static final boolean $assertionsOff = true;

  private final ScreenModule screenModule;

  private final Provider<TutorialInteractor> coreProvider;

  private final Provider<WorkoutActions> mainProvider;

  @Override
public Object get() {
    return provide();
  }

  public ScreenAdapterFactory(
      ScreenModule screenModule,
      Provider<TutorialInteractor> coreProvider,
      Provider<WorkoutActions> mainProvider) {
    // With the flag constant true these checks never fire; a null module or provider surfaces only
    // in provide().
    if (!$assertionsOff && screenModule == null) {
      throw new AssertionError();
    }
    this.screenModule = screenModule;
    if (!$assertionsOff && coreProvider == null) {
      throw new AssertionError();
    }
    this.coreProvider = coreProvider;
    if (!$assertionsOff && mainProvider == null) {
      throw new AssertionError();
    }
    this.mainProvider = mainProvider;
  }

  public WorkoutListPresenter provide() {
    // coreProvider is read before mainProvider; a null presenter throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
            screenModule.createItemAdapter(coreProvider.get(), mainProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkoutListPresenter> create(
      ScreenModule screenModule,
      Provider<TutorialInteractor> coreProvider,
      Provider<WorkoutActions> mainProvider) {
    return new ScreenAdapterFactory(screenModule, coreProvider, mainProvider);
  }

}
