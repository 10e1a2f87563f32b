/*
 * Builds a WorkoutContextSource on demand. It takes a WorkoutGenerator, WorkoutRepository,
 * WorkoutRecordRepository and ExerciseRepository from their providers and hands them to
 * WorkoutModule.provideWorkoutContextSource. Callers get an instance through the static create
 * method or the constructor, then call get() or provide(). The module and the four providers sit
 * in final fields, so the same sources serve every call, while provide() asks each provider for a
 * value anew each time.
 */
package ru.evrivia.myfitness.di.workout;

import dagger.internal.Preconditions;
import ru.evrivia.myfitness.modules.workout.main.context.WorkoutContextSource;

public final class WorkoutInteractorFactory implements dagger.internal.Factory {
  private static final boolean $assertionsOff;
  
  private final WorkoutModule module;
  
  /**
   * Read with get() inside provide() on each call, so whether the generator is shared or fresh is
   * up to the provider passed in.
   */
  private final javax.inject.Provider<ru.evrivia.myfitness.core.mapping.WorkoutGenerator> generator;
  
  private final javax.inject.Provider<ru.evrivia.myfitness.modules.workout.main.repository.WorkoutRepository> workoutRepository;
  
  private final javax.inject.Provider<ru.evrivia.myfitness.data.room.workout.entity.WorkoutRecordRepository> recordRepository;
  
  private final javax.inject.Provider<ru.evrivia.myfitness.data.room.exercise.ExerciseRepository> exerciseRepository;
  
  static {
    $assertionsOff = true;
  }
  
  /**
   * Entry point of the raw dagger.internal.Factory interface, so the result is typed as Object; it
   * returns exactly what provide() builds.
   */
  @Override
  public Object get() {
    return provide();
  }
  
  /**
   * Only stores the module and providers; none of them is called until provide() runs.
   */
  public WorkoutInteractorFactory(WorkoutModule module, javax.inject.Provider<ru.evrivia.myfitness.core.mapping.WorkoutGenerator> generator, javax.inject.Provider<ru.evrivia.myfitness.modules.workout.main.repository.WorkoutRepository> workoutRepository, javax.inject.Provider<ru.evrivia.myfitness.data.room.workout.entity.WorkoutRecordRepository> recordRepository, javax.inject.Provider<ru.evrivia.myfitness.data.room.exercise.ExerciseRepository> exerciseRepository) {
    if (!$assertionsOff && module == null)
      throw new AssertionError(); 
    this.module = module;
    if (!$assertionsOff && generator == null)
      throw new AssertionError(); 
    this.generator = generator;
    if (!$assertionsOff && workoutRepository == null)
      throw new AssertionError(); 
    this.workoutRepository = workoutRepository;
    if (!$assertionsOff && recordRepository == null)
      throw new AssertionError(); 
    this.recordRepository = recordRepository;
    if (!$assertionsOff && exerciseRepository == null)
      throw new AssertionError(); 
    this.exerciseRepository = exerciseRepository;
  }
  
  public WorkoutContextSource provide() {
    // Every call builds a new WorkoutContextSourceImpl; a null result
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(this.module.provideWorkoutContextSource(this.generator.get(), this.workoutRepository.get(), this.recordRepository.get(), this.exerciseRepository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Returns the factory typed as Factory<WorkoutContextSource>, which compiles as an unchecked
   * conversion because the class implements the raw Factory type.
   */
  public static dagger.internal.Factory<WorkoutContextSource> create(WorkoutModule module, javax.inject.Provider<ru.evrivia.myfitness.core.mapping.WorkoutGenerator> generator, javax.inject.Provider<ru.evrivia.myfitness.modules.workout.main.repository.WorkoutRepository> workoutRepository, javax.inject.Provider<ru.evrivia.myfitness.data.room.workout.entity.WorkoutRecordRepository> recordRepository, javax.inject.Provider<ru.evrivia.myfitness.data.room.exercise.ExerciseRepository> exerciseRepository) {
    return new WorkoutInteractorFactory(module, generator, workoutRepository, recordRepository, exerciseRepository);
  }
}
