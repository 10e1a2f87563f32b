/*
 * Returns a new RxSchedulers from AppModule on every get(), holding the main-thread, io and
 * computation schedulers.
 */
package ru.evrivia.myfitness.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.evrivia.myfitness.utils.rx.RxSchedulers;

public final class RxSchedulersFactory implements Factory<RxSchedulers> {
    // Argument checks are switched off
    private static final boolean assertionsOff;
    private final AppModule module;

    static {
        // Keeps the constructor from rejecting a null module.
        assertionsOff = true;
    }

    public RxSchedulersFactory(AppModule module) {
        if (!assertionsOff && module == null) {
            throw new AssertionError();
        }
        this.module = module;
    }

    @Override
    public RxSchedulers get() {
        return getRxSchedulers();
    }

    public RxSchedulers getRxSchedulers() {
        // A null from the module is turned into a NullPointerException here.
        return Preconditions.checkNotNull(
                module.provideRxSchedulers(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RxSchedulers> create(AppModule module) {
        return new RxSchedulersFactory(module);
    }

}
