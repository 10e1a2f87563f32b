/*
 * Supplies WorkoutStatsDao: each get() fetches an AppDatabase from its provider and passes it to
 * RoomModule.provideWorkoutStatsDao.
 */
package ru.evrivia.myfitness.di.providers.data.room;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.data.room.AppDatabase;
import ru.evrivia.myfitness.data.room.dao.WorkoutStatsDao;

public final class WorkoutStatsDaoFactory implements Factory<WorkoutStatsDao> {
  private final RoomModule module;

  private final Provider<AppDatabase> databaseProvider;

  public WorkoutStatsDaoFactory(RoomModule module, Provider<AppDatabase> databaseProvider) {
    // Asserts take effect only under -ea; without it, null inputs show up as NullPointerException
    // in get().
    assert module != null;
    this.module = module;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WorkoutStatsDao get() {
    // A null DAO from the module is rejected with NullPointerException and the message below, so
    // get() never returns null.
    return Preconditions.checkNotNull(module.provideWorkoutStatsDao(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkoutStatsDao> create(RoomModule module,
      Provider<AppDatabase> databaseProvider) {
    return new WorkoutStatsDaoFactory(module, databaseProvider);
  }
}
