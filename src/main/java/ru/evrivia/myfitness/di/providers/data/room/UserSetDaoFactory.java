/*
 * Supplies UserSetDao: every get() reads the AppDatabase provider and asks
 * RoomModule.provideUserSetDao for that database's DAO.
 */
package ru.evrivia.myfitness.di.providers.data.room;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.data.room.AppDatabase;
import ru.evrivia.myfitness.data.room.dao.UserSetDao;

public final class UserSetDaoFactory implements Factory<UserSetDao> {
  private final RoomModule module;

  private final Provider<AppDatabase> databaseProvider;

  public UserSetDaoFactory(RoomModule module, Provider<AppDatabase> databaseProvider) {
    // Runs only with -ea; otherwise null inputs fail as NullPointerException on get().
    assert module != null;
    this.module = module;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserSetDao get() {
    // The provider is consulted on each call; a null DAO throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideUserSetDao(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserSetDao> create(RoomModule module,
      Provider<AppDatabase> databaseProvider) {
    return new UserSetDaoFactory(module, databaseProvider);
  }
}
