/*
 * Supplies AppDatabase: each get() reads the Context provider and passes the context to
 * RoomModule.provideDatabase, rejecting a null result.
 */
package ru.evrivia.myfitness.di.providers.data.room;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;
import ru.evrivia.myfitness.data.room.AppDatabase;

public final class DatabaseFactory implements Factory<AppDatabase> {
  private final RoomModule module;

  private final Provider<Context> contextProvider;

  public DatabaseFactory(RoomModule module, Provider<Context> contextProvider) {
    // These run only under -ea; otherwise a null is found at get() as NullPointerException.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // Nothing is cached here; whether calls share one database is up to provideDatabase.
    return Preconditions.checkNotNull(module.provideDatabase(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppDatabase> create(RoomModule module,
      Provider<Context> contextProvider) {
    return new DatabaseFactory(module, contextProvider);
  }
}
