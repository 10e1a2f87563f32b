/*
 * Wraps the SharedPreferences from its provider in an RxSharedPreferences through
 * AppModule.provideRxPreferences. No result is kept, so each get() asks the preferences provider
 * again and creates a new wrapper over whatever preferences it returns.
 */
package ru.evrivia.myfitness.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RxPreferencesFactory implements Factory<com.f2prateek.rx.preferences.RxSharedPreferences> {
    // Argument checks are switched off
    private static final boolean assertionsOff;
    private final AppModule module;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    static {
        // Being true, it turns off the constructor's null checks on both arguments.
        assertionsOff = true;
    }

    public RxPreferencesFactory(AppModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
        if (!assertionsOff && module == null) {
            throw new AssertionError();
        }
        this.module = module;
        if (!assertionsOff && sharedPreferencesProvider == null) {
            throw new AssertionError();
        }
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public com.f2prateek.rx.preferences.RxSharedPreferences get() {
        return getRxPreferences();
    }

    public com.f2prateek.rx.preferences.RxSharedPreferences getRxPreferences() {
        // A null from the module becomes a NullPointerException carrying the message below, so
        // null never reaches the caller.
        return Preconditions.checkNotNull(
                module.provideRxPreferences(sharedPreferencesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<com.f2prateek.rx.preferences.RxSharedPreferences> create(
            AppModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new RxPreferencesFactory(module, sharedPreferencesProvider);
    }

}
