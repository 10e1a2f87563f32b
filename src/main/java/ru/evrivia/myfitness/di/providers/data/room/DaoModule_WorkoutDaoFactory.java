/*
 * Supplies WorkoutDao: each get() fetches an AppDatabase from its provider and asks
 * RoomModule.provideWorkoutDao for that database's workout DAO.
 */
package ru.evrivia.myfitness.di.providers.data.room;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.data.room.AppDatabase;
import ru.evrivia.myfitness.data.room.dao.WorkoutDao;

public final class DaoModule_WorkoutDaoFactory implements Factory<WorkoutDao> {
  private final RoomModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DaoModule_WorkoutDaoFactory(RoomModule module, Provider<AppDatabase> databaseProvider) {
    // Enforced only with -ea; without it, nulls fail as NullPointerException on get().
    assert module != null;
    this.module = module;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WorkoutDao get() {
    // The database provider is read on every call; a null DAO throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(module.provideWorkoutDao(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkoutDao> create(RoomModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DaoModule_WorkoutDaoFactory(module, databaseProvider);
  }
}
