package ru.evrivia.myfitness.di.setup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.core.mapping.WorkoutGenerator;
import ru.evrivia.myfitness.modules.setup.container.SetupContainerState;
import ru.evrivia.myfitness.modules.setup.container.navigation.SetupNavigator;
import ru.evrivia.myfitness.modules.setup.container.switchmap.SetupPresenter;
import ru.evrivia.myfitness.modules.setup.container.validation.SelectionValidator;

/**
 * Assembles the SetupPresenter from a navigator, a container state, a validator and a workout
 * generator. All are taken from providers at get() time.
 */
public final class SetupViewModelFactory implements Factory<SetupPresenter> {
  private final SetupContainerModule module;

  /**
   * Yields the SetupNavigator. storageProvider gives the SelectionValidator and timeProvider the
   * WorkoutGenerator.
   */
  private final Provider<SetupNavigator> headerProvider;

  private final Provider<SetupContainerState> containerProvider;

  private final Provider<SelectionValidator> storageProvider;

  private final Provider<WorkoutGenerator> timeProvider;

  public SetupViewModelFactory(
      SetupContainerModule module,
      Provider<SetupNavigator> headerProvider,
      Provider<SetupContainerState> containerProvider,
      Provider<SelectionValidator> storageProvider,
      Provider<WorkoutGenerator> timeProvider) {
    // These checks run only with assertions enabled. Otherwise a null provider fails inside get().
    assert module != null;
    this.module = module;
    assert headerProvider != null;
    this.headerProvider = headerProvider;
    assert containerProvider != null;
    this.containerProvider = containerProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert timeProvider != null;
    this.timeProvider = timeProvider;
  }

  @Override
  public SetupPresenter get() {
    // Providers are queried left to right on every call: navigator, container, validator,
    // generator. A null presenter throws NullPointerException.
    return Preconditions.checkNotNull(
        module.createSetupViewModel(
            headerProvider.get(), containerProvider.get(), storageProvider.get(), timeProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetupPresenter> create(
      SetupContainerModule module,
      Provider<SetupNavigator> headerProvider,
      Provider<SetupContainerState> containerProvider,
      Provider<SelectionValidator> storageProvider,
      Provider<WorkoutGenerator> timeProvider) {
    return new SetupViewModelFactory(
        module, headerProvider, containerProvider, storageProvider, timeProvider);
  }
}
