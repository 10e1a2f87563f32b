package ru.evrivia.myfitness.modules.setup.injection.config;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.evrivia.myfitness.modules.setup.adapter.EquipmentAdapter;
import ru.evrivia.myfitness.modules.setup.presenter.EquipmentPresenter;

/**
 * Fills the fragment's equipmentAdapter and presenter from the two providers. Each injectMembers
 * call asks each provider again, so the fields get whatever instance that provider hands out at
 * that moment.
 */
public final class SetupDataInjector implements MembersInjector<EquipmentFragment> {
    private final Provider<EquipmentAdapter> dataSourceProvider;

    private final Provider<EquipmentPresenter> navigatorProvider;

    public SetupDataInjector(Provider<EquipmentAdapter> dataSourceProvider,
                             Provider<EquipmentPresenter> navigatorProvider) {
        if (!$assertionsDisabled && dataSourceProvider == null) {
            throw new AssertionError();
        }
        this.dataSourceProvider = dataSourceProvider;
        if (!$assertionsDisabled && navigatorProvider == null) {
            throw new AssertionError();
        }
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * Static factory. It behaves exactly like the constructor.
     */
    public static MembersInjector<EquipmentFragment> create(
            Provider<EquipmentAdapter> dataSourceProvider,
            Provider<EquipmentPresenter> navigatorProvider) {
        return new SetupDataInjector(dataSourceProvider, navigatorProvider);
    }

    @Override
    public void injectMembers(EquipmentFragment instance) {
        // A null fragment fails here, before either provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mEquipmentAdapter = dataSourceProvider.get();
        instance.mPresenter = navigatorProvider.get();
    }

    private static final boolean $assertionsDisabled = true;
}
