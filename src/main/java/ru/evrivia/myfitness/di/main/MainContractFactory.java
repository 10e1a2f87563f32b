/*
 * Dagger-style factory for the main screen's MainContract. The constructor stores MainModule and
 * five providers (statistics source, schedulers, billing service, resource provider and
 * tutorial-shown flag) without checking them. get() delegates to createMainContract, which pulls
 * one value from each provider, hands them to provideMainContract and rejects a null result.
 * create is the static entry point and takes its arguments in the same order as the constructor.
 */
package ru.evrivia.myfitness.di.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.billing.BillingService;
import ru.evrivia.myfitness.core.resources.ResourceProvider;
import ru.evrivia.myfitness.data.prefs.BooleanPreference;
import ru.evrivia.myfitness.modules.main.presenter.MainContract;
import ru.evrivia.myfitness.modules.main.statistics.StatisticsSource;
import ru.evrivia.myfitness.utils.rx.RxSchedulers;

/**
 * Each get() builds a new MainContract. Its StatisticsSource is shared only if statisticsSourceProvider
 * shares it.
 */
public final class MainContractFactory implements Factory {
  private static final boolean $assertionsDisabled = true;
  /**
   * Passed last to provideMainContract even though it is declared first here; the order of field
   * declarations has no effect on the call.
   */
  private final Provider<BooleanPreference> tutorialShownProvider;
  private final Provider<BillingService> billingServiceProvider;
  private final MainModule module;
  private final Provider<StatisticsSource> statisticsSourceProvider;
  private final Provider<ResourceProvider> resourceProviderProvider;
  private final Provider<RxSchedulers> rxSchedulersProvider;

    /**
     * Typed Object because the class implements raw Factory; create returns the factory as
     * Factory<MainContract> through an unchecked conversion.
     */
    @Override
    public Object get() {
        return createMainContract();
    }

  /**
   * Arguments follow the same order as create and provideMainContract: module, statistics,
   * schedulers, billing, resources, tutorial flag. Every provider type differs, so swapped
   * arguments fail to compile.
   */
  public MainContractFactory(MainModule module, Provider<StatisticsSource> statisticsSourceProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<BillingService> billingServiceProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<BooleanPreference> tutorialShownProvider) {
        // The flag is a constant true, so none of these checks runs. Null providers fail only
        // inside createMainContract.
        if (!$assertionsDisabled && module == null) {
            throw new AssertionError();
        }
        this.module = module;
        if (!$assertionsDisabled && statisticsSourceProvider == null) {
            throw new AssertionError();
        }
        this.statisticsSourceProvider = statisticsSourceProvider;
        if (!$assertionsDisabled && rxSchedulersProvider == null) {
            throw new AssertionError();
        }
        this.rxSchedulersProvider = rxSchedulersProvider;
        if (!$assertionsDisabled && billingServiceProvider == null) {
            throw new AssertionError();
        }
        this.billingServiceProvider = billingServiceProvider;
        if (!$assertionsDisabled && resourceProviderProvider == null) {
            throw new AssertionError();
        }
        this.resourceProviderProvider = resourceProviderProvider;
        if (!$assertionsDisabled && tutorialShownProvider == null) {
            throw new AssertionError();
        }
        this.tutorialShownProvider = tutorialShownProvider;
    }

    /**
     * Each call reads every provider again and builds a separate contract. If one provider throws,
     * the providers after it are never read.
     */
    public MainContract createMainContract() {
        // Providers are read in the module's order: statistics, schedulers, billing, resources,
        // boolean preference. The module then swaps the last two when calling MainPresenter.
        return Preconditions.checkNotNull(this.module.provideMainContract(this.statisticsSourceProvider.get(), this.rxSchedulersProvider.get(), this.billingServiceProvider.get(), this.resourceProviderProvider.get(), this.tutorialShownProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns a new factory on each call; the factory keeps no cache, so repeated get() calls on
     * one instance still build separate contracts.
     */
    public static Factory<MainContract> create(MainModule module, Provider<StatisticsSource> statisticsSourceProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<BillingService> billingServiceProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<BooleanPreference> tutorialShownProvider) {
        return new MainContractFactory(module, statisticsSourceProvider, rxSchedulersProvider, billingServiceProvider, resourceProviderProvider, tutorialShownProvider);
    }
}
