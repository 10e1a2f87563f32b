/*
 * Hands out the Application from AppModule as a Context, and throws a NullPointerException with a
 * message if the module returns null.
 */
package ru.evrivia.myfitness.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
    // Argument checks are switched off
    private static final boolean assertionsOff;
    private final AppModule module;

    static {
        // Because this is true, a null module is stored and fails only on the first get().
        assertionsOff = true;
    }

    public ContextFactory(AppModule module) {
        if (!assertionsOff && module == null) {
            throw new AssertionError();
        }
        this.module = module;
    }

    @Override
    public Context get() {
        return getContext();
    }

    public Context getContext() {
        return Preconditions.checkNotNull(
                module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Context> create(AppModule module) {
        return new ContextFactory(module);
    }

}
