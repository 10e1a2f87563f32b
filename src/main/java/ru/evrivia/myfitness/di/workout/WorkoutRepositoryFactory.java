/*
 * Creates a WorkoutRepository. It reads two Float preferences for growth and weight, plus the
 * exercise and record repositories, from their providers, then calls
 * WorkoutModule.provideWorkoutRepository. The growth provider is passed before the weight
 * provider, matching the module method's parameter order. Swapping the two providers at create
 * time would swap the values without any error, since both have the same type. The module and
 * providers sit in final fields, and get() forwards to provide().
 */
package ru.evrivia.myfitness.di.workout;

import dagger.internal.Preconditions;
import ru.evrivia.myfitness.modules.workout.main.repository.WorkoutRepository;

public final class WorkoutRepositoryFactory implements dagger.internal.Factory {
  private static final boolean $assertionsOff;
  
  private final WorkoutModule module;
  
  /**
   * Same type as weightPreference, so only its position in the constructor and create arguments
   * tells the two apart.
   */
  private final javax.inject.Provider<com.f2prateek.rx.preferences.Preference<Float>> growthPreference;
  
  /**
   * A null preference value becomes 0.0F in provideWorkoutRepository.
   */
  private final javax.inject.Provider<com.f2prateek.rx.preferences.Preference<Float>> weightPreference;
  
  private final javax.inject.Provider<ru.evrivia.myfitness.data.room.exercise.ExerciseRepository> exerciseRepository;
  
  private final javax.inject.Provider<ru.evrivia.myfitness.data.room.workout.entity.WorkoutRecordRepository> recordRepository;
  
  static {
    $assertionsOff = true;
  }
  
  @Override
  public Object get() {
    // Raw Factory entry point; same result as provide(), typed as Object.
    return provide();
  }
  
  public WorkoutRepositoryFactory(WorkoutModule module, javax.inject.Provider<com.f2prateek.rx.preferences.Preference<Float>> growthPreference, javax.inject.Provider<com.f2prateek.rx.preferences.Preference<Float>> weightPreference, javax.inject.Provider<ru.evrivia.myfitness.data.room.exercise.ExerciseRepository> exerciseRepository, javax.inject.Provider<ru.evrivia.myfitness.data.room.workout.entity.WorkoutRecordRepository> recordRepository) {
    if (!$assertionsOff && module == null)
      throw new AssertionError(); 
    this.module = module;
    if (!$assertionsOff && growthPreference == null)
      throw new AssertionError(); 
    this.growthPreference = growthPreference;
    if (!$assertionsOff && weightPreference == null)
      throw new AssertionError(); 
    this.weightPreference = weightPreference;
    if (!$assertionsOff && exerciseRepository == null)
      throw new AssertionError(); 
    this.exerciseRepository = exerciseRepository;
    if (!$assertionsOff && recordRepository == null)
      throw new AssertionError(); 
    this.recordRepository = recordRepository;
  }
  
  public WorkoutRepository provide() {
    // Both preference providers are read on every call.
    return Preconditions.checkNotNull(this.module.provideWorkoutRepository(this.growthPreference.get(), this.weightPreference.get(), this.exerciseRepository.get(), this.recordRepository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Growth must be the second argument and weight the third; the result is typed as
   * Factory<WorkoutRepository>.
   */
  public static dagger.internal.Factory<WorkoutRepository> create(WorkoutModule module, javax.inject.Provider<com.f2prateek.rx.preferences.Preference<Float>> growthPreference, javax.inject.Provider<com.f2prateek.rx.preferences.Preference<Float>> weightPreference, javax.inject.Provider<ru.evrivia.myfitness.data.room.exercise.ExerciseRepository> exerciseRepository, javax.inject.Provider<ru.evrivia.myfitness.data.room.workout.entity.WorkoutRecordRepository> recordRepository) {
    return new WorkoutRepositoryFactory(module, growthPreference, weightPreference, exerciseRepository, recordRepository);
  }
}
