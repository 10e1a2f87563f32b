/*
 * Gives out the app's private preferences file through AppModule, and it fits the
 * Provider<SharedPreferences> that the logger and Rx preferences factories take.
 */
package ru.evrivia.myfitness.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
    // Argument checks are switched off
    private static final boolean assertionsOff;
    private final AppModule module;

    static {
        // Turns off the constructor's null check on the module.
        assertionsOff = true;
    }

    public SharedPreferencesFactory(AppModule module) {
        if (!assertionsOff && module == null) {
            throw new AssertionError();
        }
        this.module = module;
    }

    @Override
    public SharedPreferences get() {
        return getSharedPreferences();
    }

    public SharedPreferences getSharedPreferences() {
        // Each get() calls the module again, yet Android reuses one preferences object per file
        // name; a null result throws.
        return Preconditions.checkNotNull(
                module.provideSharedPreferences(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SharedPreferences> create(AppModule module) {
        return new SharedPreferencesFactory(module);
    }

}
