package ru.evrivia.myfitness.exerciseinfo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.data.room.exercise.ExerciseRepository;
import ru.evrivia.myfitness.modules.exercise.info.source.ExerciseRecordSource;

public final class ExerciseInteractorFactory implements Factory<ExerciseRecordSource> {
  private final ExerciseInfoModule module;

  private final Provider<ExerciseRepository> databaseProvider;

  public ExerciseInteractorFactory(
      ExerciseInfoModule module, Provider<ExerciseRepository> databaseProvider) {
    // Null arguments are caught here only when asserts are enabled.
    assert module != null;
    this.module = module;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ExerciseRecordSource get() {
    // Each get() asks for a repository and builds a new record source for the module's exerciseId.
    // A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideInteractor(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExerciseRecordSource> create(
      ExerciseInfoModule module, Provider<ExerciseRepository> databaseProvider) {
    return new ExerciseInteractorFactory(module, databaseProvider);
  }
}
