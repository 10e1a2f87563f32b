/*
 * Supplies ExerciseDao: each get() takes an AppDatabase from its provider and asks
 * RoomModule.provideExerciseDao for its exercise DAO.
 */
package ru.evrivia.myfitness.di.providers.data.room;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.data.room.AppDatabase;
import ru.evrivia.myfitness.data.room.dao.ExerciseDao;

public final class RoomExerciseDaoFactory implements Factory<ExerciseDao> {
  private final RoomModule module;

  private final Provider<AppDatabase> databaseProvider;

  public RoomExerciseDaoFactory(RoomModule module, Provider<AppDatabase> databaseProvider) {
    // Active only with -ea; otherwise a null input fails later as NullPointerException in get().
    assert module != null;
    this.module = module;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ExerciseDao get() {
    // A null DAO from the module throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(module.provideExerciseDao(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExerciseDao> create(RoomModule module,
      Provider<AppDatabase> databaseProvider) {
    return new RoomExerciseDaoFactory(module, databaseProvider);
  }
}
