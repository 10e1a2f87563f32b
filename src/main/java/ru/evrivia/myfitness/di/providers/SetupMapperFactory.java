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

  private final Provider<ResourceProvider> coreProvider;

  public SetupMapperFactory(MapperModule module, Provider<ResourceProvider> coreProvider) {
    // Effective only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert coreProvider != null;
    this.coreProvider = coreProvider;
  }

  @Override
  public SetupMapper get() {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNull(module.provideSetupMapper(coreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetupMapper> create(MapperModule module,
      Provider<ResourceProvider> coreProvider) {
    return new SetupMapperFactory(module, coreProvider);
  }
}
