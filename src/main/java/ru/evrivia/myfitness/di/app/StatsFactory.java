/*
 * Builds an ExerciseFilter on each get() by taking the BillingService that storageProvider
 * supplies and handing it to StorageModule.provideStats. The provider is read only at call time,
 * so every call can receive a different service instance, and a null filter is rejected with a
 * NullPointerException.
 */
package ru.evrivia.myfitness.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.billing.BillingService;
import ru.evrivia.myfitness.filter.ExerciseFilter;

public final class StatsFactory implements Factory {
  /**
   * Always true, so each guarded AssertionError in the constructor is unreachable. A null argument
   * shows up only later, as a NullPointerException inside createStats.
   */
  private static final boolean $assertionsDisabled = true;
  private final StorageModule module;
  private final Provider<BillingService> storageProvider;

    @Override
    public Object get() {
        return createStats();
    }

  public StatsFactory(StorageModule module, Provider<BillingService> storageProvider) {
        if (!$assertionsDisabled && module == null) {
            throw new AssertionError();
        }
        this.module = module;
        if (!$assertionsDisabled && storageProvider == null) {
            throw new AssertionError();
        }
        this.storageProvider = storageProvider;
    }

    /**
     * If storageProvider.get() throws, provideStats is never called.
     */
    public ExerciseFilter createStats() {
        return Preconditions.checkNotNull(this.module.provideStats(this.storageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ExerciseFilter> create(StorageModule module, Provider<BillingService> storageProvider) {
        return new StatsFactory(module, storageProvider);
    }
}
