package ru.evrivia.myfitness.modules.main.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.evrivia.myfitness.modules.main.presenter.MainContract;
import ru.evrivia.myfitness.modules.main.view.adapter.StatisticsAdapter;

/**
 * Writes MainActivity's presenter field with a MainContract and its adapter with a
 * StatisticsAdapter. Both are assigned directly, so they must stay non-private.
 */
public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
    private static final boolean assertionsOff;
    private final Provider<MainContract> presenterProvider;
    private final Provider<StatisticsAdapter> adapterProvider;

    static {
        // Always true, so the null checks never run and a null provider is stored.
        assertionsOff = true;
    }

    public MainActivityMembersInjector(Provider<MainContract> presenterProvider, Provider<StatisticsAdapter> adapterProvider) {
        if (!assertionsOff && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
        if (!assertionsOff && adapterProvider == null) {
            throw new AssertionError();
        }
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<MainActivity> create(Provider<MainContract> presenterProvider, Provider<StatisticsAdapter> adapterProvider) {
        return new MainActivityMembersInjector(presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter is fetched first. A throwing adapter provider leaves presenter already
        // assigned.
        instance.mPresenter = this.presenterProvider.get();
        instance.mAdapter = this.adapterProvider.get();
    }
}
