/*
 * Builds a ParameterLogger on each get() by taking SharedPreferences from its provider and passing
 * them to AppModule.provideParameterLogger. Nothing is cached, so every call gives a new logger.
 */
package ru.evrivia.myfitness.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.evrivia.myfitness.core.ParameterLogger;

public final class ParameterLoggerFactory implements Factory<ParameterLogger> {
    // Argument checks are switched off
    private static final boolean assertionsOff;
    private final AppModule module;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    static {
        // Always true, so null arguments are accepted here and fail only on first use.
        assertionsOff = true;
    }

    public ParameterLoggerFactory(AppModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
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
    public ParameterLogger get() {
        return getParameterLogger();
    }

    public ParameterLogger getParameterLogger() {
        // The preferences provider is asked first, then the module runs; if the module returns
        // null, checkNotNull throws a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideParameterLogger(sharedPreferencesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ParameterLogger> create(
            AppModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new ParameterLoggerFactory(module, sharedPreferencesProvider);
    }

}
