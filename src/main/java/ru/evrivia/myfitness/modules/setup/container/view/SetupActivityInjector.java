package ru.evrivia.myfitness.modules.setup.container.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.evrivia.myfitness.modules.setup.container.navigation.SetupNavigator;
import ru.evrivia.myfitness.modules.setup.container.switchmap.SetupPresenter;

/**
 * Fills the activity's presenter and navigator from the two providers. Each call to injectMembers
 * asks both providers again.
 */
public final class SetupActivityInjector implements MembersInjector<SetupWorkoutActivity> {
    private final Provider<SetupPresenter> routerProvider;

    private final Provider<SetupNavigator> viewModelProvider;

    public SetupActivityInjector(Provider<SetupPresenter> routerProvider,
                                 Provider<SetupNavigator> viewModelProvider) {
        if (!$assertionsDisabled && routerProvider == null) {
            throw new AssertionError();
        }
        this.routerProvider = routerProvider;
        if (!$assertionsDisabled && viewModelProvider == null) {
            throw new AssertionError();
        }
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Static factory. It behaves exactly like the constructor.
     */
    public static MembersInjector<SetupWorkoutActivity> create(
            Provider<SetupPresenter> routerProvider,
            Provider<SetupNavigator> viewModelProvider) {
        return new SetupActivityInjector(routerProvider, viewModelProvider);
    }

    @Override
    public void injectMembers(SetupWorkoutActivity instance) {
        // A null activity fails here, before either provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = routerProvider.get();
        instance.mNavigator = viewModelProvider.get();
    }

    private static final boolean $assertionsDisabled = true;
}
