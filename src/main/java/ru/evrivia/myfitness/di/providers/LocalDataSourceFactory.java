package ru.evrivia.myfitness.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.data.room.dao.ExerciseDao;
import ru.evrivia.myfitness.data.room.mapper.SetupMapper;
import ru.evrivia.myfitness.data.room.equipment.EquipmentRepository;

/**
 * Supplies EquipmentRepository; each get() reads both providers once and asks the module for a new
 * repository.
 */
public final class LocalDataSourceFactory implements Factory<EquipmentRepository> {
  private final DataModule module;

  private final Provider<ExerciseDao> databaseProvider;

  private final Provider<SetupMapper> exerciseDaoProvider;

  public LocalDataSourceFactory(DataModule module, Provider<ExerciseDao> databaseProvider,
      Provider<SetupMapper> exerciseDaoProvider) {
    // Inactive unless the JVM runs with -ea, in which case a null provider fails at construction.
    assert module != null;
    this.module = module;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert exerciseDaoProvider != null;
    this.exerciseDaoProvider = exerciseDaoProvider;
  }

  @Override
  public EquipmentRepository get() {
    // Provider order follows provideLocalDataSource: ExerciseDao first, then SetupMapper. Null
    // results throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLocalDataSource(databaseProvider.get(), exerciseDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EquipmentRepository> create(DataModule module,
      Provider<ExerciseDao> databaseProvider, Provider<SetupMapper> exerciseDaoProvider) {
    return new LocalDataSourceFactory(module, databaseProvider, exerciseDaoProvider);
  }
}
