package ru.evrivia.myfitness.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.core.resources.ResourceProvider;
import ru.evrivia.myfitness.data.room.mapper.ExerciseMapper;
import ru.evrivia.myfitness.data.room.mapper.SetupMapper;
import ru.evrivia.myfitness.filter.ExerciseFilter;

/**
 * Supplies ExerciseMapper; every get() pulls one value from each of the three providers and builds
 * a new mapper.
 */
public final class ExerciseRepositoryFactory implements Factory<ExerciseMapper> {
  private final RoomDaoModule module;

  private final Provider<ResourceProvider> coreProvider;

  private final Provider<SetupMapper> exerciseDaoProvider;

  private final Provider<ExerciseFilter> sourceProvider;

  public ExerciseRepositoryFactory(RoomDaoModule module, Provider<ResourceProvider> coreProvider,
      Provider<SetupMapper> exerciseDaoProvider, Provider<ExerciseFilter> sourceProvider) {
    // These null checks depend on -ea; without it a null provider surfaces only at get().
    assert module != null;
    this.module = module;
    assert coreProvider != null;
    this.coreProvider = coreProvider;
    assert exerciseDaoProvider != null;
    this.exerciseDaoProvider = exerciseDaoProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ExerciseMapper get() {
    // Providers are read in parameter order: resources, SetupMapper, filter. The module then
    // reorders them for the ExerciseMapper constructor.
    return Preconditions.checkNotNull(
        module.provideExerciseRepository(coreProvider.get(), exerciseDaoProvider.get(), sourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExerciseMapper> create(RoomDaoModule module,
      Provider<ResourceProvider> coreProvider, Provider<SetupMapper> exerciseDaoProvider,
      Provider<ExerciseFilter> sourceProvider) {
    return new ExerciseRepositoryFactory(module, coreProvider, exerciseDaoProvider, sourceProvider);
  }
}
