/*
 * Builds an ExerciseRepository through DataModule.provideExerciseRepository. It stores the module
 * with an ExerciseDao provider and an ExerciseMapper provider, and defers all resolution to get().
 * Because both providers are asked again on each call and the module method uses new, repeated
 * get() calls return distinct repositories.
 */
package ru.evrivia.myfitness.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.data.room.dao.ExerciseDao;
import ru.evrivia.myfitness.data.room.mapper.ExerciseMapper;
import ru.evrivia.myfitness.data.room.exercise.ExerciseRepository;

public final class DataModule_ExerciseRepositoryFactory implements Factory<ExerciseRepository> {
  private final DataModule module;

  /**
   * Supplies the ExerciseDao passed as the first argument to provideExerciseRepository.
   */
  private final Provider<ExerciseDao> databaseProvider;

  private final Provider<ExerciseMapper> exerciseMapperProvider;

  public DataModule_ExerciseRepositoryFactory(DataModule module, Provider<ExerciseDao> databaseProvider,
      Provider<ExerciseMapper> exerciseMapperProvider) {
    // These checks work only when assertions are enabled; otherwise a null is accepted and the
    // failure moves to the first get().
    assert module != null;
    this.module = module;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert exerciseMapperProvider != null;
    this.exerciseMapperProvider = exerciseMapperProvider;
  }

  @Override
  public ExerciseRepository get() {
    // Provider order follows provideExerciseRepository: ExerciseDao first, then ExerciseMapper. A
    // null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideExerciseRepository(databaseProvider.get(), exerciseMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor; it always returns a new factory and keeps no reference
   * to earlier ones.
   */
  public static Factory<ExerciseRepository> create(DataModule module,
      Provider<ExerciseDao> databaseProvider,
      Provider<ExerciseMapper> exerciseMapperProvider) {
    return new DataModule_ExerciseRepositoryFactory(module, databaseProvider, exerciseMapperProvider);
  }
}
