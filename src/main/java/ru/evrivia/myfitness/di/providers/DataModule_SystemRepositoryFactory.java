/*
 * Supplies SystemRepository by reading the ResourceProvider provider on every get() and asking
 * DataModule.provideSystemRepository for the result.
 */
package ru.evrivia.myfitness.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.core.resources.ResourceProvider;
import ru.evrivia.myfitness.core.system.SystemRepository;

public final class DataModule_SystemRepositoryFactory implements Factory<SystemRepository> {
  private final DataModule module;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public DataModule_SystemRepositoryFactory(DataModule module, Provider<ResourceProvider> resourceProviderProvider) {
    // Checked only under -ea; without it a null module or provider fails as NullPointerException
    // in get().
    assert module != null;
    this.module = module;
    assert resourceProviderProvider != null;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public SystemRepository get() {
    // A null return from the module becomes a NullPointerException carrying the message below, so
    // callers never receive null.
    return Preconditions.checkNotNull(module.provideSystemRepository(resourceProviderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SystemRepository> create(DataModule module,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new DataModule_SystemRepositoryFactory(module, resourceProviderProvider);
  }
}
