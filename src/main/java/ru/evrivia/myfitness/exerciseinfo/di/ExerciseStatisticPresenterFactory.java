/*
 * Builds the exercise statistic presenter: each get() fetches a WorkoutRecordRepository from its
 * provider and passes it to ExerciseInfoModule.provideStatisticPresenter. Unlike the raw factories
 * in di.setup, it is generically typed, so get() returns the presenter directly.
 */
package ru.evrivia.myfitness.exerciseinfo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.data.room.workout.entity.WorkoutRecordRepository;
import ru.evrivia.myfitness.modules.exercise.info.statistic.presenter.ExerciseStatisticPresenter;

public final class ExerciseStatisticPresenterFactory implements Factory<ExerciseStatisticPresenter> {
  private final ExerciseInfoModule module;

  private final Provider<WorkoutRecordRepository> recordRepositoryProvider;

  public ExerciseStatisticPresenterFactory(
      ExerciseInfoModule module, Provider<WorkoutRecordRepository> recordRepositoryProvider) {
    // These asserts are checked only when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
    assert recordRepositoryProvider != null;
    this.recordRepositoryProvider = recordRepositoryProvider;
  }

  @Override
  public ExerciseStatisticPresenter get() {
    // A null from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideStatisticPresenter(recordRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExerciseStatisticPresenter> create(
      ExerciseInfoModule module, Provider<WorkoutRecordRepository> recordRepositoryProvider) {
    return new ExerciseStatisticPresenterFactory(module, recordRepositoryProvider);
  }
}
