/*
 * Builds ExerciseListAdapter objects for injection: get() takes an ExerciseListPresenter from its
 * provider and passes it to ExerciseListModule.provideListAdapter. Nothing is cached here, so
 * whether adapters share a presenter depends only on the provider bound to presenterProvider.
 */
package ru.evrivia.myfitness.exerciselist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.modules.exercise.list.presenter.ExerciseListPresenter;
import ru.evrivia.myfitness.modules.exercise.list.ui.ExerciseListAdapter;

public final class ExerciseListAdapterFactory implements Factory<ExerciseListAdapter> {
  private final ExerciseListModule module;

  private final Provider<ExerciseListPresenter> presenterProvider;

  /**
   * The asserts run only with -ea. Without it, a null module or provider is kept and fails as
   * NullPointerException in get().
   */
  public ExerciseListAdapterFactory(
      ExerciseListModule module, Provider<ExerciseListPresenter> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ExerciseListAdapter get() {
    // Each get() requests a presenter and wraps it in a new adapter. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideListAdapter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same arguments as the constructor and returns the Factory interface, so callers see
   * only get().
   */
  public static Factory<ExerciseListAdapter> create(
      ExerciseListModule module, Provider<ExerciseListPresenter> presenterProvider) {
    return new ExerciseListAdapterFactory(module, presenterProvider);
  }
}
