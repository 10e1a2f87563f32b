/*
 * Builds an ExerciseSetsAdapter: provide() reads the ResourceProvider and SetupContainerState
 * providers and passes both to SetupSetsModule.createExerciseSetsAdapter. The class implements the
 * raw Factory type, so get() returns Object and forwards to the typed provide(), while create()
 * hands the same instance back as a Factory<ExerciseSetsAdapter>.
 */
package ru.evrivia.myfitness.di.setup;

import dagger.internal.Preconditions;
import ru.evrivia.myfitness.modules.setup.sets.adapter.ExerciseSetsAdapter;

public final class ExerciseSetsAdapterFactory implements dagger.internal.Factory {
    private static final boolean $assertionsOff;

    private final SetupSetsModule module;

    private final javax.inject.Provider<ru.evrivia.myfitness.core.resources.ResourceProvider> resourceProvider;

    private final javax.inject.Provider<ru.evrivia.myfitness.modules.setup.container.SetupContainerState> container;

    static {
        // Set once to true, so every !$assertionsOff test in the constructor is false and the null
        // checks there never run; a null provider fails only when provide() calls get() on it.
        $assertionsOff = true;
    }

    @Override
    public Object get() {
        return provide();
    }

    public ExerciseSetsAdapterFactory(SetupSetsModule module, javax.inject.Provider<ru.evrivia.myfitness.core.resources.ResourceProvider> resourceProvider, javax.inject.Provider<ru.evrivia.myfitness.modules.setup.container.SetupContainerState> container) {
        if (!$assertionsOff && module == null)
            throw new AssertionError();
        this.module = module;
        if (!$assertionsOff && resourceProvider == null)
            throw new AssertionError();
        this.resourceProvider = resourceProvider;
        if (!$assertionsOff && container == null)
            throw new AssertionError();
        this.container = container;
    }

    public ExerciseSetsAdapter provide() {
        // Arguments follow createExerciseSetsAdapter's order, resourceProvider then container, and the module
        // swaps them for the adapter. Each call builds a new adapter; a null result throws
        // NullPointerException.
        return Preconditions.checkNotNull(this.module.createExerciseSetsAdapter(this.resourceProvider.get(), this.container.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The raw factory is returned under its generic type through an unchecked conversion.
     */
    public static dagger.internal.Factory<ExerciseSetsAdapter> create(SetupSetsModule module, javax.inject.Provider<ru.evrivia.myfitness.core.resources.ResourceProvider> resourceProvider, javax.inject.Provider<ru.evrivia.myfitness.modules.setup.container.SetupContainerState> container) {
        return new ExerciseSetsAdapterFactory(module, resourceProvider, container);
    }
}
