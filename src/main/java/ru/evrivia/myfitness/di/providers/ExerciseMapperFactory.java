/*
 * Builds an ExerciseMapper through MapperModule.provideExerciseMapper from three providers:
 * ResourceProvider, SetupMapper and ExerciseFilter. Construction only stores them. get() resolves
 * all three in turn and returns the new mapper, throwing NullPointerException if the module
 * returns null.
 */
package ru.evrivia.myfitness.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.core.resources.ResourceProvider;
import ru.evrivia.myfitness.data.room.mapper.ExerciseMapper;
import ru.evrivia.myfitness.data.room.mapper.SetupMapper;
import ru.evrivia.myfitness.filter.ExerciseFilter;

public final class ExerciseMapperFactory implements Factory<ExerciseMapper> {
  private final MapperModule module;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<SetupMapper> setupMapperProvider;

  private final Provider<ExerciseFilter> exerciseFilterProvider;

  public ExerciseMapperFactory(MapperModule module, Provider<ResourceProvider> resourceProviderProvider,
      Provider<SetupMapper> setupMapperProvider, Provider<ExerciseFilter> exerciseFilterProvider) {
    // The four asserts guard the constructor arguments only when assertions are enabled; a null
    // slipping through fails when get() dereferences it.
    assert module != null;
    this.module = module;
    assert resourceProviderProvider != null;
    this.resourceProviderProvider = resourceProviderProvider;
    assert setupMapperProvider != null;
    this.setupMapperProvider = setupMapperProvider;
    assert exerciseFilterProvider != null;
    this.exerciseFilterProvider = exerciseFilterProvider;
  }

  @Override
  public ExerciseMapper get() {
    // Providers are passed in provideExerciseMapper's parameter order, resource, setup, filter;
    // that method then reorders them to resource, filter, setup for the ExerciseMapper
    // constructor, so changing either signature means rechecking both orders.
    return Preconditions.checkNotNull(
        module.provideExerciseMapper(resourceProviderProvider.get(), setupMapperProvider.get(), exerciseFilterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the four-argument constructor; arguments keep the same order.
   */
  public static Factory<ExerciseMapper> create(MapperModule module,
      Provider<ResourceProvider> resourceProviderProvider, Provider<SetupMapper> setupMapperProvider,
      Provider<ExerciseFilter> exerciseFilterProvider) {
    return new ExerciseMapperFactory(module, resourceProviderProvider, setupMapperProvider, exerciseFilterProvider);
  }
}
