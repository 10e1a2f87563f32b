/*
 * Supplies ExerciseViewModelFactory instances for injection by calling
 * ExerciseInfoModule.provideViewModelFactory with an ExerciseRepository and an RxSchedulers, each
 * drawn from its own provider. The factory keeps only the module and the two providers and stores
 * no result, so every get() repeats both lookups and the module call. create is the static entry
 * point that wraps the constructor.
 */
package ru.evrivia.myfitness.exerciseinfo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.data.room.exercise.ExerciseRepository;
import ru.evrivia.myfitness.modules.exercise.info.ExerciseViewModelFactory;
import ru.evrivia.myfitness.utils.rx.RxSchedulers;

public final class ExerciseViewModelFactoryFactory implements Factory<ExerciseViewModelFactory> {
  /**
   * The same module instance serves every get(), so each view model factory is built from one
   * module.
   */
  private final ExerciseInfoModule module;

  private final Provider<ExerciseRepository> repositoryProvider;

  private final Provider<RxSchedulers> schedulerProvider;

  /**
   * The asserts run only with -ea. Without it, a null module or provider is stored and first fails
   * as NullPointerException in get().
   */
  public ExerciseViewModelFactoryFactory(
      ExerciseInfoModule module,
      Provider<ExerciseRepository> repositoryProvider,
      Provider<RxSchedulers> schedulerProvider) {
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ExerciseViewModelFactory get() {
    // Both providers are asked on every call, repository first, then schedulers. The module then
    // builds a new ExerciseViewModelFactory for its exerciseId, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideViewModelFactory(repositoryProvider.get(), schedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExerciseViewModelFactory> create(
      ExerciseInfoModule module,
      Provider<ExerciseRepository> repositoryProvider,
      Provider<RxSchedulers> schedulerProvider) {
    return new ExerciseViewModelFactoryFactory(module, repositoryProvider, schedulerProvider);
  }
}
