/*
 * Supplies ExerciseListPresenter objects for injection by calling
 * ExerciseListModule.provideListPresenter. That method takes no arguments, so this factory holds
 * no providers, only the module.
 */
package ru.evrivia.myfitness.exerciselist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.evrivia.myfitness.modules.exercise.list.presenter.ExerciseListPresenter;

public final class ProvideExerciseListPresenterFactory implements Factory<ExerciseListPresenter> {
  private final ExerciseListModule module;

  /**
   * The assert runs only with -ea. Without it, a null module is stored and fails as
   * NullPointerException on the first get().
   */
  public ProvideExerciseListPresenterFactory(ExerciseListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ExerciseListPresenter get() {
    // A new presenter on every get(). Null from the module throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideListPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This wraps the constructor and returns the Factory type.
   */
  public static Factory<ExerciseListPresenter> create(ExerciseListModule module) {
    return new ProvideExerciseListPresenterFactory(module);
  }
}
