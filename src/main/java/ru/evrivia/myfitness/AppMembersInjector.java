/*
 * Copies three objects from their providers into App's package-private fields, which
 * AppComponent.inject(App) relies on. create() and the constructor only store the providers. Each
 * injectMembers call asks every provider once, so the App gets whatever each provider returns at
 * that moment.
 */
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
            exerciseDataVersionProvider;
    private final Provider<ParameterLogger>
            parameterLoggerProvider;

    static {
        // Fixed at true, so the constructor's null checks never throw and null providers are
        // stored as they are; a null provider then shows up as a NullPointerException inside
        // injectMembers.
        assertionsOff = true;
    }

    public AppMembersInjector(
            Provider<StringPreference> localeStoreProvider,
            Provider<IntPreference> exerciseDataVersionProvider,
            Provider<ParameterLogger> parameterLoggerProvider) {
        if (!assertionsOff && localeStoreProvider == null) {
            throw new AssertionError();
        }
        this.localeStoreProvider = localeStoreProvider;
        if (!assertionsOff && exerciseDataVersionProvider == null) {
            throw new AssertionError();
        }
        this.exerciseDataVersionProvider = exerciseDataVersionProvider;
        if (!assertionsOff && parameterLoggerProvider == null) {
            throw new AssertionError();
        }
        this.parameterLoggerProvider = parameterLoggerProvider;
    }

    public static MembersInjector<App> create(
            Provider<StringPreference> localeStoreProvider,
            Provider<IntPreference> exerciseDataVersionProvider,
            Provider<ParameterLogger> parameterLoggerProvider) {
        return new AppMembersInjector(localeStoreProvider, exerciseDataVersionProvider, parameterLoggerProvider);
    }

    @Override
    public void injectMembers(App instance) {
        // A null App fails at once with an explicit message, before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // None of these three reads depends on another, so their order does not matter; all three
        // are set before inject returns.
        instance.localeStore = localeStoreProvider.get();
        instance.exerciseDataVersion = exerciseDataVersionProvider.get();
        instance.parameterLogger = parameterLoggerProvider.get();
    }

}
