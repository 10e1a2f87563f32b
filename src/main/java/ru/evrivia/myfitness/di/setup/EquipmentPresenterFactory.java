/*
 * Creates EquipmentPresenter instances by asking SetupModule.createEquipmentPresenter to combine a
 * SetupContainerState and an EquipmentInteractor, both fetched from providers inside get(). The
 * static create() only wraps the constructor. No presenter is cached here, so lifetime rules come
 * from whichever providers are passed in.
 */
package ru.evrivia.myfitness.di.setup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.modules.setup.container.SetupContainerState;
import ru.evrivia.myfitness.modules.setup.interactor.EquipmentInteractor;
import ru.evrivia.myfitness.modules.setup.presenter.EquipmentPresenter;

/**
 * Builds the equipment presenter from the container state and an interactor.
 */
public final class EquipmentPresenterFactory implements Factory<EquipmentPresenter> {
  private final SetupModule module;

  /**
   * Read before interactorProvider in get(), matching the module method's parameter order.
   */
  private final Provider<SetupContainerState> containerProvider;

  private final Provider<EquipmentInteractor> interactorProvider;

  public EquipmentPresenterFactory(
      SetupModule module,
      Provider<SetupContainerState> containerProvider,
      Provider<EquipmentInteractor> interactorProvider) {
    // These asserts are skipped unless assertions are enabled, so a null provider passes
    // construction and fails only once get() dereferences it.
    assert module != null;
    this.module = module;
    assert containerProvider != null;
    this.containerProvider = containerProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EquipmentPresenter get() {
    // Each call builds a new presenter. It shares the container with the adapter only if
    // containerProvider returns the same instance.
    return Preconditions.checkNotNull(
        module.createEquipmentPresenter(containerProvider.get(), interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EquipmentPresenter> create(
      SetupModule module,
      Provider<SetupContainerState> containerProvider,
      Provider<EquipmentInteractor> interactorProvider) {
    return new EquipmentPresenterFactory(module, containerProvider, interactorProvider);
  }
}
