/*
 * Builds a SetupMapper by passing a ResourceProvider from its provider to
 * MapperModule.provideSetupMapper. The constructor only stores its arguments, and the provider is
 * first consulted at get().
 */
package ru.evrivia.myfitness.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.core.resources.ResourceProvider;
import ru.evrivia.myfitness.data.room.mapper.SetupMapper;

/**
 * Supplies SetupMapper through provideSetupMapper; each get() builds a new one from the current
 * ResourceProvider.
 */
public final class SetupMapperFactory implements Factory<SetupMapper> {
  private final MapperModule module;

  private final Provider<ResourceProvider> resourceProviderProvider;

  /**
   * Both arguments are required; the asserts check this only when assertions are enabled.
   */
  public SetupMapperFactory(MapperModule module, Provider<ResourceProvider> resourceProviderProvider) {
    assert module != null;
    this.module = module;
    assert resourceProviderProvider != null;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public SetupMapper get() {
    // A null from provideSetupMapper throws NullPointerException with this message instead of
    // returning null.
    return Preconditions.checkNotNull(module.provideSetupMapper(resourceProviderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetupMapper> create(MapperModule module,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new SetupMapperFactory(module, resourceProviderProvider);
  }
}
