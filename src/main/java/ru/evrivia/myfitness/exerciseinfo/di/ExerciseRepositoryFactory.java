package ru.evrivia.myfitness.exerciseinfo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.data.room.workout.entity.WorkoutRecordRepository;
import ru.evrivia.myfitness.modules.exercise.info.statistic.presenter.ExerciseInfoPresenter;

public final class ExerciseRepositoryFactory implements Factory<ExerciseInfoPresenter> {
  private final ExerciseInfoModule module;

  private final Provider<WorkoutRecordRepository> dataSourceProvider;

  public ExerciseRepositoryFactory(
      ExerciseInfoModule module, Provider<WorkoutRecordRepository> dataSourceProvider) {
    // Asserts are off by default, so this check is not guaranteed to run.
    assert module != null;
    this.module = module;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ExerciseInfoPresenter get() {
    // Each get() returns a new presenter built from a freshly requested WorkoutRecordRepository. A
    // null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRepository(dataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExerciseInfoPresenter> create(
      ExerciseInfoModule module, Provider<WorkoutRecordRepository> dataSourceProvider) {
    return new ExerciseRepositoryFactory(module, dataSourceProvider);
  }
}
