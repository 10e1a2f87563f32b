package ru.evrivia.myfitness.exerciselist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.core.system.SystemRepository;
import ru.evrivia.myfitness.data.room.exercise.ExerciseRepository;
import ru.evrivia.myfitness.filter.ExerciseFilter;
import ru.evrivia.myfitness.modules.exercise.list.repository.ExerciseListRepository;

public final class ExerciseListInteractorFactory implements Factory<ExerciseListRepository> {
  private final ExerciseListModule module;

  private final Provider<SystemRepository> executorProvider;

  private final Provider<ExerciseRepository> databaseProvider;

  private final Provider<ExerciseFilter> navigatorProvider;

  public ExerciseListInteractorFactory(
      ExerciseListModule module,
      Provider<SystemRepository> executorProvider,
      Provider<ExerciseRepository> databaseProvider,
      Provider<ExerciseFilter> navigatorProvider) {
    // These checks run only with -ea. Otherwise a null provider surfaces as NullPointerException
    // inside get().
    assert module != null;
    this.module = module;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ExerciseListRepository get() {
    // The three providers are asked in argument order on every call, and a new repository is built
    // from their results. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideListInteractor(
            executorProvider.get(), databaseProvider.get(), navigatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExerciseListRepository> create(
      ExerciseListModule module,
      Provider<SystemRepository> executorProvider,
      Provider<ExerciseRepository> databaseProvider,
      Provider<ExerciseFilter> navigatorProvider) {
    return new ExerciseListInteractorFactory(
        module, executorProvider, databaseProvider, navigatorProvider);
  }
}
