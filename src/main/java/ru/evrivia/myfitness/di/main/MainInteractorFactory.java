package ru.evrivia.myfitness.di.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.billing.BillingService;
import ru.evrivia.myfitness.core.resources.ResourceProvider;
import ru.evrivia.myfitness.data.prefs.BooleanPreference;
import ru.evrivia.myfitness.modules.main.presenter.MainDataSource;
import ru.evrivia.myfitness.modules.main.statistics.StatisticsSource;
import ru.evrivia.myfitness.utils.rx.RxSchedulers;

/**
 * Each get() builds a new MainDataSource. Its StatisticsSource is shared only if presenterProvider
 * shares it.
 */
public final class MainInteractorFactory implements Factory {
  private static final boolean $assertionsDisabled = true;
  private final Provider<BooleanPreference> dataProvider;
  private final Provider<BillingService> gatewayProvider;
  private final MainModule module;
  private final Provider<StatisticsSource> presenterProvider;
  private final Provider<ResourceProvider> coreProvider;
  private final Provider<RxSchedulers> utilsProvider;

    @Override
    public Object get() {
        return createMainInteractor();
    }

  /**
   * Parameter order differs from field declaration order, and create mirrors this constructor.
   */
  public MainInteractorFactory(MainModule module, Provider<StatisticsSource> presenterProvider, Provider<RxSchedulers> utilsProvider, Provider<BillingService> gatewayProvider, Provider<ResourceProvider> coreProvider, Provider<BooleanPreference> dataProvider) {
        // The flag is a constant true, so none of these checks runs. Null providers fail only
        // inside createMainInteractor.
        if (!$assertionsDisabled && module == null) {
            throw new AssertionError();
        }
        this.module = module;
        if (!$assertionsDisabled && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
        if (!$assertionsDisabled && utilsProvider == null) {
            throw new AssertionError();
        }
        this.utilsProvider = utilsProvider;
        if (!$assertionsDisabled && gatewayProvider == null) {
            throw new AssertionError();
        }
        this.gatewayProvider = gatewayProvider;
        if (!$assertionsDisabled && coreProvider == null) {
            throw new AssertionError();
        }
        this.coreProvider = coreProvider;
        if (!$assertionsDisabled && dataProvider == null) {
            throw new AssertionError();
        }
        this.dataProvider = dataProvider;
    }

    public MainDataSource createMainInteractor() {
        // Providers are read in the module's order: statistics, schedulers, billing, resources,
        // boolean preference. The module then swaps the last two when calling MainDataSourceImpl.
        return Preconditions.checkNotNull(this.module.provideMainInteractor(this.presenterProvider.get(), this.utilsProvider.get(), this.gatewayProvider.get(), this.coreProvider.get(), this.dataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MainDataSource> create(MainModule module, Provider<StatisticsSource> presenterProvider, Provider<RxSchedulers> utilsProvider, Provider<BillingService> gatewayProvider, Provider<ResourceProvider> coreProvider, Provider<BooleanPreference> dataProvider) {
        return new MainInteractorFactory(module, presenterProvider, utilsProvider, gatewayProvider, coreProvider, dataProvider);
    }
}
