/*
 * Builds a BillingService on each get() by reading a Context from contextProvider and passing it
 * to StorageModule.provideStorage. The constructor and create only store references. A null
 * service from the module becomes a NullPointerException through Preconditions.checkNotNull.
 */
package ru.evrivia.myfitness.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;
import javax.inject.Provider;
import ru.evrivia.myfitness.billing.BillingService;

public final class StorageFactory implements Factory {
  private static final boolean $assertionsDisabled = true;
  private final Provider<Context> contextProvider;
  private final StorageModule module;

    @Override
    public Object get() {
        return createStorage();
    }

  public StorageFactory(StorageModule module, Provider<Context> contextProvider) {
        // Since the flag is constant true, this condition is always false. A null module or
        // provider fails only when createStorage dereferences it.
        if (!$assertionsDisabled && module == null) {
            throw new AssertionError();
        }
        this.module = module;
        if (!$assertionsDisabled && contextProvider == null) {
            throw new AssertionError();
        }
        this.contextProvider = contextProvider;
    }

    /**
     * The Context is fetched anew on every call and never kept by this factory.
     */
    public BillingService createStorage() {
        return Preconditions.checkNotNull(this.module.provideStorage(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BillingService> create(StorageModule module, Provider<Context> contextProvider) {
        return new StorageFactory(module, contextProvider);
    }
}
