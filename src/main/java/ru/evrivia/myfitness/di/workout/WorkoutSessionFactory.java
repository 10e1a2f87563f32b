/*
 * Wraps WorkoutModule.provideWorkoutSession as a Factory: create() builds the factory, and get()
 * delegates to provide(), which checks the result for null.
 */
package ru.evrivia.myfitness.di.workout;

import dagger.internal.Preconditions;
import ru.evrivia.myfitness.modules.workout.action.WorkoutSession;

public final class WorkoutSessionFactory implements dagger.internal.Factory {
    /**
     * Always true after class initialization, which short-circuits the constructor's null check. A
     * null module is not rejected until provide() dereferences it.
     */
    private static final boolean $assertionsOff;

    private final WorkoutModule module;

    static {
        $assertionsOff = true;
    }

    @Override
    public Object get() {
        return provide();
    }

    public WorkoutSessionFactory(WorkoutModule module) {
        if (!$assertionsOff && module == null)
            throw new AssertionError();
        this.module = module;
    }

    public WorkoutSession provide() {
        // Returns the session given to WorkoutModule, the same object on every call; a null
        // session throws NullPointerException here.
        return Preconditions.checkNotNull(this.module.provideWorkoutSession(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<WorkoutSession> create(WorkoutModule module) {
        return new WorkoutSessionFactory(module);
    }
}
