package ru.evrivia.myfitness.di.setup;

import dagger.internal.Preconditions;
import ru.evrivia.myfitness.modules.setup.sets.adapter.ExerciseSetsAdapter;

public final class SetupRepositoryFactory implements dagger.internal.Factory {
    /**
     * Always true, so the null checks below never throw and a null provider only fails inside
     * provide().
     */
    private static final boolean $assertionsOff;

    private final SetupModule2 module;

    private final javax.inject.Provider<ru.evrivia.myfitness.core.resources.ResourceProvider> session;

    private final javax.inject.Provider<ru.evrivia.myfitness.modules.setup.container.SetupContainerState> container;

    static {
        $assertionsOff = true;
    }

    @Override
    public Object get() {
        return provide();
    }

    public SetupRepositoryFactory(SetupModule2 module, javax.inject.Provider<ru.evrivia.myfitness.core.resources.ResourceProvider> session, javax.inject.Provider<ru.evrivia.myfitness.modules.setup.container.SetupContainerState> container) {
        if (!$assertionsOff && module == null)
            throw new AssertionError();
        this.module = module;
        if (!$assertionsOff && session == null)
            throw new AssertionError();
        this.session = session;
        if (!$assertionsOff && container == null)
            throw new AssertionError();
        this.container = container;
    }

    public ExerciseSetsAdapter provide() {
        // Arguments follow createSetupRepository's order, session then container, and the module
        // swaps them for the adapter. Each call builds a new adapter; a null result throws
        // NullPointerException.
        return Preconditions.checkNotNull(this.module.createSetupRepository(this.session.get(), this.container.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<ExerciseSetsAdapter> create(SetupModule2 module, javax.inject.Provider<ru.evrivia.myfitness.core.resources.ResourceProvider> session, javax.inject.Provider<ru.evrivia.myfitness.modules.setup.container.SetupContainerState> container) {
        return new SetupRepositoryFactory(module, session, container);
    }
}
