/*
 * Produces ExerciseSetRepository instances for the dependency graph. Each get() pulls one value
 * from each of four providers (user-set DAO, resources, schedulers, exercise mapper), passes them
 * to DataModule.provideExerciseSetRepository and rejects a null result.
 */
package ru.evrivia.myfitness.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.core.resources.ResourceProvider;
import ru.evrivia.myfitness.data.room.dao.UserSetDao;
import ru.evrivia.myfitness.data.room.exerciseset.ExerciseSetRepository;
import ru.evrivia.myfitness.data.room.mapper.ExerciseMapper;
import ru.evrivia.myfitness.utils.rx.RxSchedulers;

public final class DataModule_ExerciseSetRepositoryFactory implements Factory<ExerciseSetRepository> {
  private final DataModule module;

  private final Provider<UserSetDao> userSetDaoProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<RxSchedulers> schedulersProvider;

  private final Provider<ExerciseMapper> exerciseMapperProvider;

  public DataModule_ExerciseSetRepositoryFactory(DataModule module, Provider<UserSetDao> userSetDaoProvider,
      Provider<ResourceProvider> resourceProviderProvider, Provider<RxSchedulers> schedulersProvider,
      Provider<ExerciseMapper> exerciseMapperProvider) {
    // These asserts only execute with -ea; then a null argument throws AssertionError here,
    // otherwise it surfaces as NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert userSetDaoProvider != null;
    this.userSetDaoProvider = userSetDaoProvider;
    assert resourceProviderProvider != null;
    this.resourceProviderProvider = resourceProviderProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert exerciseMapperProvider != null;
    this.exerciseMapperProvider = exerciseMapperProvider;
  }

  @Override
  public ExerciseSetRepository get() {
    // Preconditions.checkNotNull throws NullPointerException with the message below if the module
    // returns null; the argument order must match provideExerciseSetRepository: DAO, resources,
    // schedulers, mapper.
    return Preconditions.checkNotNull(
        module.provideExerciseSetRepository(userSetDaoProvider.get(), resourceProviderProvider.get(),
            schedulersProvider.get(), exerciseMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that simply calls the constructor; it keeps no cache, so two calls give two
   * independent factories.
   */
  public static Factory<ExerciseSetRepository> create(DataModule module,
      Provider<UserSetDao> userSetDaoProvider, Provider<ResourceProvider> resourceProviderProvider,
      Provider<RxSchedulers> schedulersProvider,
      Provider<ExerciseMapper> exerciseMapperProvider) {
    return new DataModule_ExerciseSetRepositoryFactory(module, userSetDaoProvider, resourceProviderProvider,
        schedulersProvider, exerciseMapperProvider);
  }
}
