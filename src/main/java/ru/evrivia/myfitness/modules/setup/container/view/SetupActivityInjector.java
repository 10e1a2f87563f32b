/*
 * Fills the presenter and navigator fields of a SetupWorkoutActivity for dagger. The constructor
 * or create captures the two providers once. Each injectMembers call then asks both providers for
 * a value and writes the results into the activity's fields, presenter first.
 */
package ru.evrivia.myfitness.modules.setup.container.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.evrivia.myfitness.modules.setup.container.navigation.SetupNavigator;
import ru.evrivia.myfitness.modules.setup.container.switchmap.SetupPresenter;

public final class SetupActivityInjector implements MembersInjector<SetupWorkoutActivity> {
    private final Provider<SetupPresenter> presenterProvider;

    private final Provider<SetupNavigator> navigatorProvider;

    public SetupActivityInjector(Provider<SetupPresenter> presenterProvider,
                                 Provider<SetupNavigator> navigatorProvider) {
        // $assertionsDisabled is the constant true, so this check and the next never throw, and a
        // null provider is stored unchanged.
        if (!$assertionsDisabled && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
        if (!$assertionsDisabled && navigatorProvider == null) {
            throw new AssertionError();
        }
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<SetupWorkoutActivity> create(
            Provider<SetupPresenter> presenterProvider,
            Provider<SetupNavigator> navigatorProvider) {
        return new SetupActivityInjector(presenterProvider, navigatorProvider);
    }

    @Override
    public void injectMembers(SetupWorkoutActivity instance) {
        // A null activity is rejected before either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = presenterProvider.get();
        instance.mNavigator = navigatorProvider.get();
    }

    private static final boolean $assertionsDisabled = true;
}
