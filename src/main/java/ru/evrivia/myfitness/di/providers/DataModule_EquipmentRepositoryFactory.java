/*
 * Builds an EquipmentRepository through DataModule.provideEquipmentRepository. The constructor
 * only stores the module and two providers, and nothing is resolved until get(). Each get() pulls
 * an ExerciseDao and a SetupMapper again, and the module method uses new, so every call yields a
 * separate repository.
 */
package ru.evrivia.myfitness.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.data.room.dao.ExerciseDao;
import ru.evrivia.myfitness.data.room.mapper.SetupMapper;
import ru.evrivia.myfitness.data.room.equipment.EquipmentRepository;

public final class DataModule_EquipmentRepositoryFactory implements Factory<EquipmentRepository> {
  private final DataModule module;

  /**
   * Supplies the ExerciseDao that goes first into provideEquipmentRepository.
   */
  private final Provider<ExerciseDao> databaseProvider;

  private final Provider<SetupMapper> setupMapperProvider;

  public DataModule_EquipmentRepositoryFactory(DataModule module, Provider<ExerciseDao> databaseProvider,
      Provider<SetupMapper> setupMapperProvider) {
    // Asserts take effect only with assertions enabled; without them a null here is stored and
    // surfaces as NullPointerException at get().
    assert module != null;
    this.module = module;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert setupMapperProvider != null;
    this.setupMapperProvider = setupMapperProvider;
  }

  @Override
  public EquipmentRepository get() {
    // Provider order follows provideEquipmentRepository: ExerciseDao first, then SetupMapper. Null
    // results throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideEquipmentRepository(databaseProvider.get(), setupMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to calling the constructor with the same three arguments; no
   * instance is reused.
   */
  public static Factory<EquipmentRepository> create(DataModule module,
      Provider<ExerciseDao> databaseProvider, Provider<SetupMapper> setupMapperProvider) {
    return new DataModule_EquipmentRepositoryFactory(module, databaseProvider, setupMapperProvider);
  }
}
