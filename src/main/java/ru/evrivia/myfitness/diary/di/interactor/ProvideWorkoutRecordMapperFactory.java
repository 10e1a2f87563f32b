/*
 * Exposes the module's mapper method as a Factory. Each get() asks the provider for a
 * ResourceProvider and passes it to the module, which returns a new WorkoutRecordMapper.
 */
package ru.evrivia.myfitness.diary.di.interactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.core.resources.ResourceProvider;
import ru.evrivia.myfitness.modules.diary.mapper.WorkoutRecordMapper;

public final class ProvideWorkoutRecordMapperFactory implements Factory<WorkoutRecordMapper> {
    private final DiaryListModule module;

    private final Provider<ResourceProvider> resourceProvider;

    public ProvideWorkoutRecordMapperFactory(DiaryListModule module, Provider<ResourceProvider> resourceProvider) {
        assert module != null;
        this.module = module;
        // Only enforced when assertions are enabled.
        assert resourceProvider != null;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public WorkoutRecordMapper get() {
        // A resource provider that throws stops the call before the module runs. A null mapper
        // throws NullPointerException with the message below.
        return Preconditions.checkNotNull(module.workoutRecordMapper(resourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shortcut for the constructor; no extra behaviour.
     */
    public static Factory<WorkoutRecordMapper> create(DiaryListModule module, Provider<ResourceProvider> resourceProvider) {
        return new ProvideWorkoutRecordMapperFactory(module, resourceProvider);
    }

}
