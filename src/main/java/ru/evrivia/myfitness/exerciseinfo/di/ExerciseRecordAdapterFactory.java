/*
 * Supplies ExerciseRecordAdapter instances by asking the presenter provider for a presenter and
 * passing it to the module's provideRecordAdapter. Whether adapters share a presenter depends on
 * what that provider returns.
 */
package ru.evrivia.myfitness.exerciseinfo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.modules.exercise.info.statistic.presenter.ExerciseStatisticPresenter;
import ru.evrivia.myfitness.modules.exercise.info.statistic.view.ExerciseRecordAdapter;

public final class ExerciseRecordAdapterFactory implements Factory<ExerciseRecordAdapter> {
  private final ExerciseInfoModule module;

  private final Provider<ExerciseStatisticPresenter> presenterProvider;

  public ExerciseRecordAdapterFactory(
      ExerciseInfoModule module, Provider<ExerciseStatisticPresenter> presenterProvider) {
    // As in the other factories, these asserts check only with assertions enabled.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ExerciseRecordAdapter get() {
    // Every get() builds a new adapter. A null from the module throws NullPointerException with
    // this message instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideRecordAdapter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExerciseRecordAdapter> create(
      ExerciseInfoModule module, Provider<ExerciseStatisticPresenter> presenterProvider) {
    return new ExerciseRecordAdapterFactory(module, presenterProvider);
  }
}
