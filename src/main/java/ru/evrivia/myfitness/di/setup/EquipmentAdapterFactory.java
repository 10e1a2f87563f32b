/*
 * Supplies the equipment list adapter for the setup flow: each get() takes a SetupContainerState
 * from containerProvider and passes it to SetupModule.createEquipmentAdapter, which wraps it in a
 * new EquipmentAdapter.
 */
package ru.evrivia.myfitness.di.setup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.modules.setup.container.SetupContainerState;
import ru.evrivia.myfitness.modules.setup.adapter.EquipmentAdapter;

public final class EquipmentAdapterFactory implements Factory<EquipmentAdapter> {
  private final SetupModule module;

  private final Provider<SetupContainerState> containerProvider;

  public EquipmentAdapterFactory(
      SetupModule module, Provider<SetupContainerState> containerProvider) {
    // Asserts only fire with assertions enabled; otherwise a null module or provider fails later,
    // on get().
    assert module != null;
    this.module = module;
    assert containerProvider != null;
    this.containerProvider = containerProvider;
  }

  @Override
  public EquipmentAdapter get() {
    return Preconditions.checkNotNull(
        module.createEquipmentAdapter(containerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor.
   */
  public static Factory<EquipmentAdapter> create(
      SetupModule module, Provider<SetupContainerState> containerProvider) {
    return new EquipmentAdapterFactory(module, containerProvider);
  }
}
