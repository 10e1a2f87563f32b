/*
 * Supplies ResourceProvider: every get() fetches the current Context and passes it to
 * ResourceModule.provideResourceProvider, which wraps it anew.
 */
package ru.evrivia.myfitness.di.providers.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;
import ru.evrivia.myfitness.core.resources.ResourceProvider;

public final class ResourceProviderFactory implements Factory<ResourceProvider> {
  private final ResourceModule module;

  private final Provider<Context> contextProvider;

  public ResourceProviderFactory(ResourceModule module, Provider<Context> contextProvider) {
    // Only active under -ea; otherwise a null surfaces as NullPointerException in get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceProvider get() {
    // A null from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideResourceProvider(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the constructor; nothing is cached.
   */
  public static Factory<ResourceProvider> create(ResourceModule module,
      Provider<Context> contextProvider) {
    return new ResourceProviderFactory(module, contextProvider);
  }
}
