/*
 * Supplies StatisticsAdapter instances from MainModule. It needs no providers, so the module is
 * its only state, and get(), typed Object by the raw Factory, delegates to
 * createStatisticsAdapter.
 */
package ru.evrivia.myfitness.di.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.evrivia.myfitness.modules.main.view.adapter.StatisticsAdapter;

/**
 * Each get() returns a new StatisticsAdapter from MainModule.
 */
public final class StatisticsAdapterFactory implements Factory {
  private static final boolean $assertionsDisabled = true;
  private final MainModule module;

    @Override
    public Object get() {
        return createStatisticsAdapter();
    }

  public StatisticsAdapterFactory(MainModule module) {
        // The flag is a constant true, so this check never runs.
        if (!$assertionsDisabled && module == null) {
            throw new AssertionError();
        }
        this.module = module;
    }

    /**
     * Throws NullPointerException with the message if provideStatisticsAdapter returns null, so
     * callers never receive null.
     */
    public StatisticsAdapter createStatisticsAdapter() {
        return Preconditions.checkNotNull(this.module.provideStatisticsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StatisticsAdapter> create(MainModule module) {
        return new StatisticsAdapterFactory(module);
    }
}
