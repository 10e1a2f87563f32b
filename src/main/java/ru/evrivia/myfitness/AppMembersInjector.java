package ru.evrivia.myfitness;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.evrivia.myfitness.core.ParameterLogger;
import ru.evrivia.myfitness.data.prefs.IntPreference;
import ru.evrivia.myfitness.data.prefs.StringPreference;

public final class AppMembersInjector implements MembersInjector<App> {
    // Argument checks are switched off
    private static final boolean assertionsOff;
    private final Provider<StringPreference>
            localeStoreProvider;
    private final Provider<IntPreference>
            userSettingsProvider;
    private final Provider<ParameterLogger>
            preferencesStoreProvider;

    static {
        // Always true, so the constructor's null checks never throw. A null provider only fails
        // later, in injectMembers.
        assertionsOff = true;
    }

    public AppMembersInjector(
            Provider<StringPreference> localeStoreProvider,
            Provider<IntPreference> userSettingsProvider,
            Provider<ParameterLogger> preferencesStoreProvider) {
        if (!assertionsOff && localeStoreProvider == null) {
            throw new AssertionError();
        }
        this.localeStoreProvider = localeStoreProvider;
        if (!assertionsOff && userSettingsProvider == null) {
            throw new AssertionError();
        }
        this.userSettingsProvider = userSettingsProvider;
        if (!assertionsOff && preferencesStoreProvider == null) {
            throw new AssertionError();
        }
        this.preferencesStoreProvider = preferencesStoreProvider;
    }

    public static MembersInjector<App> create(
            Provider<StringPreference> localeStoreProvider,
            Provider<IntPreference> userSettingsProvider,
            Provider<ParameterLogger> preferencesStoreProvider) {
        return new AppMembersInjector(localeStoreProvider, userSettingsProvider, preferencesStoreProvider);
    }

    @Override
    public void injectMembers(App instance) {
        // Throws before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get() on all three providers, in field order.
        instance.localeStore = localeStoreProvider.get();
        instance.userSettings = userSettingsProvider.get();
        instance.preferencesStore = preferencesStoreProvider.get();
    }

}
