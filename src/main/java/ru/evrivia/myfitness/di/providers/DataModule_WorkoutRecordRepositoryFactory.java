/*
 * Builds WorkoutRecordRepository instances. get() reads the workout DAO, exercise DAO, record
 * mapper and billing service providers in that order, passes them to
 * DataModule.provideWorkoutRecordRepository and then refuses a null result. The factory stores
 * only the module and the four providers, all fixed at construction.
 */
package ru.evrivia.myfitness.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.billing.BillingService;
import ru.evrivia.myfitness.data.room.dao.ExerciseDao;
import ru.evrivia.myfitness.data.room.dao.WorkoutDao;
import ru.evrivia.myfitness.data.room.mapper.RecordMapper;
import ru.evrivia.myfitness.data.room.workout.entity.WorkoutRecordRepository;

public final class DataModule_WorkoutRecordRepositoryFactory implements Factory<WorkoutRecordRepository> {
  private final DataModule module;

  private final Provider<WorkoutDao> workoutDaoProvider;

  private final Provider<ExerciseDao> exerciseDaoProvider;

  private final Provider<RecordMapper> recordMapperProvider;

  private final Provider<BillingService> billingServiceProvider;

  public DataModule_WorkoutRecordRepositoryFactory(DataModule module, Provider<WorkoutDao> workoutDaoProvider,
      Provider<ExerciseDao> exerciseDaoProvider, Provider<RecordMapper> recordMapperProvider,
      Provider<BillingService> billingServiceProvider) {
    // Each assert runs only when the JVM enables assertions; a null then throws AssertionError
    // here instead of NullPointerException in get().
    assert module != null;
    this.module = module;
    assert workoutDaoProvider != null;
    this.workoutDaoProvider = workoutDaoProvider;
    assert exerciseDaoProvider != null;
    this.exerciseDaoProvider = exerciseDaoProvider;
    assert recordMapperProvider != null;
    this.recordMapperProvider = recordMapperProvider;
    assert billingServiceProvider != null;
    this.billingServiceProvider = billingServiceProvider;
  }

  @Override
  public WorkoutRecordRepository get() {
    // All four providers are queried on every call and nothing is cached here; a null from the
    // module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideWorkoutRecordRepository(workoutDaoProvider.get(), exerciseDaoProvider.get(),
            recordMapperProvider.get(), billingServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory method that forwards its five arguments to the constructor in the same order.
   */
  public static Factory<WorkoutRecordRepository> create(DataModule module,
      Provider<WorkoutDao> workoutDaoProvider, Provider<ExerciseDao> exerciseDaoProvider,
      Provider<RecordMapper> recordMapperProvider, Provider<BillingService> billingServiceProvider) {
    return new DataModule_WorkoutRecordRepositoryFactory(module, workoutDaoProvider, exerciseDaoProvider,
        recordMapperProvider, billingServiceProvider);
  }
}
