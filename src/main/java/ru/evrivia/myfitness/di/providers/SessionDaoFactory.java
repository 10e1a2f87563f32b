package ru.evrivia.myfitness.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.core.CaloriesCalculator;
import ru.evrivia.myfitness.data.room.mapper.RecordMapper;

/**
 * Supplies RecordMapper from provideRecordMapper; the calculator provider is queried on every
 * get().
 */
public final class SessionDaoFactory implements Factory<RecordMapper> {
  private final RoomDaoModule module;

  private final Provider<CaloriesCalculator> coreProvider;

  public SessionDaoFactory(RoomDaoModule module, Provider<CaloriesCalculator> coreProvider) {
    // Asserts are skipped unless the JVM runs with -ea.
    assert module != null;
    this.module = module;
    assert coreProvider != null;
    this.coreProvider = coreProvider;
  }

  @Override
  public RecordMapper get() {
    // NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideRecordMapper(coreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordMapper> create(RoomDaoModule module,
      Provider<CaloriesCalculator> coreProvider) {
    return new SessionDaoFactory(module, coreProvider);
  }
}
