package ru.evrivia.myfitness.exerciselist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.modules.exercise.list.presenter.ExerciseListPresenter;
import ru.evrivia.myfitness.modules.exercise.list.ui.ExerciseListAdapter;

public final class ExerciseListPresenterFactory implements Factory<ExerciseListAdapter> {
  private final ExerciseListModule module;

  private final Provider<ExerciseListPresenter> listModelProvider;

  public ExerciseListPresenterFactory(
      ExerciseListModule module, Provider<ExerciseListPresenter> listModelProvider) {
    assert module != null;
    this.module = module;
    assert listModelProvider != null;
    this.listModelProvider = listModelProvider;
  }

  @Override
  public ExerciseListAdapter get() {
    // Each get() requests a presenter and wraps it in a new adapter. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideListPresenter(listModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExerciseListAdapter> create(
      ExerciseListModule module, Provider<ExerciseListPresenter> listModelProvider) {
    return new ExerciseListPresenterFactory(module, listModelProvider);
  }
}
