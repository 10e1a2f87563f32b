/*
 * Supplies an EquipmentFragment with its equipment adapter and presenter. The factory method and
 * the constructor keep the two providers. On every call, injectMembers pulls one value from each
 * provider and assigns them directly to the fragment's fields, adapter before presenter.
 */
package ru.evrivia.myfitness.modules.setup.injection.config;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.evrivia.myfitness.modules.setup.adapter.EquipmentAdapter;
import ru.evrivia.myfitness.modules.setup.presenter.EquipmentPresenter;

public final class SetupDataInjector implements MembersInjector<EquipmentFragment> {
    private final Provider<EquipmentAdapter> equipmentAdapterProvider;

    private final Provider<EquipmentPresenter> presenterProvider;

    public SetupDataInjector(Provider<EquipmentAdapter> equipmentAdapterProvider,
                             Provider<EquipmentPresenter> presenterProvider) {
        // With $assertionsDisabled fixed at true the whole condition is false, so neither null
        // check in this constructor can throw.
        if (!$assertionsDisabled && equipmentAdapterProvider == null) {
            throw new AssertionError();
        }
        this.equipmentAdapterProvider = equipmentAdapterProvider;
        if (!$assertionsDisabled && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<EquipmentFragment> create(
            Provider<EquipmentAdapter> equipmentAdapterProvider,
            Provider<EquipmentPresenter> presenterProvider) {
        return new SetupDataInjector(equipmentAdapterProvider, presenterProvider);
    }

    @Override
    public void injectMembers(EquipmentFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call invokes get() on both providers anew, so whether the fragment receives a fresh
        // or a shared object depends on the provider passed in.
        instance.mEquipmentAdapter = equipmentAdapterProvider.get();
        instance.mPresenter = presenterProvider.get();
    }

    private static final boolean $assertionsDisabled = true;
}
