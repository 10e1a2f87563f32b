/*
 * Supplies TutorialDao: each get() fetches an AppDatabase from the provider and passes it to
 * RoomModule.provideTutorialDao.
 */
package ru.evrivia.myfitness.di.providers.data.room;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.data.room.AppDatabase;
import ru.evrivia.myfitness.data.room.dao.TutorialDao;

public final class TutorialDaoFactory implements Factory<TutorialDao> {
  private final RoomModule module;

  private final Provider<AppDatabase> databaseProvider;

  public TutorialDaoFactory(RoomModule module, Provider<AppDatabase> databaseProvider) {
    // Checked only under -ea; without it a null is caught as NullPointerException in get().
    assert module != null;
    this.module = module;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TutorialDao get() {
    // checkNotNull turns a null DAO into a NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideTutorialDao(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Forwards to the constructor.
   */
  public static Factory<TutorialDao> create(RoomModule module,
      Provider<AppDatabase> databaseProvider) {
    return new TutorialDaoFactory(module, databaseProvider);
  }
}
