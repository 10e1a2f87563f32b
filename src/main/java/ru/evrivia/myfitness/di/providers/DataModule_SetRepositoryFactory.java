package ru.evrivia.myfitness.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.core.resources.ResourceProvider;
import ru.evrivia.myfitness.data.room.dao.UserSetDao;
import ru.evrivia.myfitness.data.room.exerciseset.ExerciseSetRepository;
import ru.evrivia.myfitness.data.room.mapper.ExerciseMapper;
import ru.evrivia.myfitness.utils.rx.RxSchedulers;

public final class DataModule_SetRepositoryFactory implements Factory<ExerciseSetRepository> {
  private final DataModule module;

  private final Provider<UserSetDao> databaseProvider;

  private final Provider<ResourceProvider> systemProviderProvider;

  private final Provider<RxSchedulers> schedulersProvider;

  private final Provider<ExerciseMapper> exerciseRepositoryProvider;

  public DataModule_SetRepositoryFactory(DataModule module, Provider<UserSetDao> databaseProvider,
      Provider<ResourceProvider> systemProviderProvider, Provider<RxSchedulers> schedulersProvider,
      Provider<ExerciseMapper> exerciseRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert systemProviderProvider != null;
    this.systemProviderProvider = systemProviderProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert exerciseRepositoryProvider != null;
    this.exerciseRepositoryProvider = exerciseRepositoryProvider;
  }

  @Override
  public ExerciseSetRepository get() {
    return Preconditions.checkNotNull(
        module.provideSyncRepository(databaseProvider.get(), systemProviderProvider.get(),
            schedulersProvider.get(), exerciseRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExerciseSetRepository> create(DataModule module,
      Provider<UserSetDao> databaseProvider, Provider<ResourceProvider> systemProviderProvider,
      Provider<RxSchedulers> schedulersProvider,
      Provider<ExerciseMapper> exerciseRepositoryProvider) {
    return new DataModule_SetRepositoryFactory(module, databaseProvider, systemProviderProvider,
        schedulersProvider, exerciseRepositoryProvider);
  }
}
