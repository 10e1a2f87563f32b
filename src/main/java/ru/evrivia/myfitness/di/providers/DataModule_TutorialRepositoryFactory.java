package ru.evrivia.myfitness.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.core.tutorial.TutorialRepository;
import ru.evrivia.myfitness.data.room.dao.TutorialDao;

public final class DataModule_TutorialRepositoryFactory implements Factory<TutorialRepository> {
  private final DataModule module;

  private final Provider<TutorialDao> databaseProvider;

  public DataModule_TutorialRepositoryFactory(DataModule module, Provider<TutorialDao> databaseProvider) {
    assert module != null;
    this.module = module;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TutorialRepository get() {
    return Preconditions.checkNotNull(module.provideExerciseMapper(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TutorialRepository> create(DataModule module,
      Provider<TutorialDao> databaseProvider) {
    return new DataModule_TutorialRepositoryFactory(module, databaseProvider);
  }
}
