package ru.evrivia.myfitness.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.data.room.dao.ExerciseDao;
import ru.evrivia.myfitness.data.room.mapper.ExerciseMapper;
import ru.evrivia.myfitness.data.room.exercise.ExerciseRepository;

/**
 * Supplies ExerciseRepository; each get() reads both providers once and asks the module for a new
 * repository.
 */
public final class RemoteDataSourceFactory implements Factory<ExerciseRepository> {
  private final DataModule module;

  private final Provider<ExerciseDao> databaseProvider;

  private final Provider<ExerciseMapper> exerciseRepositoryProvider;

  public RemoteDataSourceFactory(DataModule module, Provider<ExerciseDao> databaseProvider,
      Provider<ExerciseMapper> exerciseRepositoryProvider) {
    // Inactive unless the JVM runs with -ea, in which case a null provider fails at construction.
    assert module != null;
    this.module = module;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert exerciseRepositoryProvider != null;
    this.exerciseRepositoryProvider = exerciseRepositoryProvider;
  }

  @Override
  public ExerciseRepository get() {
    // Provider order follows provideRemoteDataSource: ExerciseDao first, then ExerciseMapper. A
    // null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRemoteDataSource(databaseProvider.get(), exerciseRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExerciseRepository> create(DataModule module,
      Provider<ExerciseDao> databaseProvider,
      Provider<ExerciseMapper> exerciseRepositoryProvider) {
    return new RemoteDataSourceFactory(module, databaseProvider, exerciseRepositoryProvider);
  }
}
