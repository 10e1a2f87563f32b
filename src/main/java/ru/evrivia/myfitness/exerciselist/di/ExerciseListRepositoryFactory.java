/*
 * Supplies ExerciseListRepository objects for injection by handing three dependencies to
 * ExerciseListModule.provideListRepository: a SystemRepository, an ExerciseRepository and an
 * ExerciseFilter, each drawn from its own provider. The factory keeps no result, so each get()
 * repeats all three lookups and one module call. If an earlier provider throws, the later ones are
 * not asked. create is a static wrapper around the constructor.
 */
package ru.evrivia.myfitness.exerciselist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.core.system.SystemRepository;
import ru.evrivia.myfitness.data.room.exercise.ExerciseRepository;
import ru.evrivia.myfitness.filter.ExerciseFilter;
import ru.evrivia.myfitness.modules.exercise.list.repository.ExerciseListRepository;

public final class ExerciseListRepositoryFactory implements Factory<ExerciseListRepository> {
  private final ExerciseListModule module;

  /**
   * The dependencies are held as providers, not values, so each lookup waits until get() and uses
   * whatever its provider returns at that moment.
   */
  private final Provider<SystemRepository> systemRepositoryProvider;

  private final Provider<ExerciseRepository> databaseProvider;

  private final Provider<ExerciseFilter> exerciseFilterProvider;

  public ExerciseListRepositoryFactory(
      ExerciseListModule module,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<ExerciseRepository> databaseProvider,
      Provider<ExerciseFilter> exerciseFilterProvider) {
    // These checks run only with -ea. Otherwise a null provider surfaces as NullPointerException
    // inside get().
    assert module != null;
    this.module = module;
    assert systemRepositoryProvider != null;
    this.systemRepositoryProvider = systemRepositoryProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert exerciseFilterProvider != null;
    this.exerciseFilterProvider = exerciseFilterProvider;
  }

  /**
   * Exceptions from any provider or from the module reach the caller unchanged, because nothing is
   * caught here.
   */
  @Override
  public ExerciseListRepository get() {
    // The three providers are asked in argument order on every call, and a new repository is built
    // from their results. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideListRepository(
            systemRepositoryProvider.get(), databaseProvider.get(), exerciseFilterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExerciseListRepository> create(
      ExerciseListModule module,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<ExerciseRepository> databaseProvider,
      Provider<ExerciseFilter> exerciseFilterProvider) {
    // The arguments keep the constructor's order. Swapping the two repository providers would not
    // compile, because their types differ.
    return new ExerciseListRepositoryFactory(
        module, systemRepositoryProvider, databaseProvider, exerciseFilterProvider);
  }
}
