package ru.evrivia.myfitness.di.workout;

import dagger.internal.Preconditions;
import ru.evrivia.myfitness.modules.workout.main.context.WorkoutContextSource;

public final class WorkoutInteractorFactory implements dagger.internal.Factory {
  /**
   * Always true, so the constructor's null checks never throw; a null provider only fails when
   * provide() runs.
   */
  private static final boolean $assertionsOff;
  
  private final WorkoutModule module;
  
  private final javax.inject.Provider<ru.evrivia.myfitness.core.mapping.WorkoutGenerator> core;
  
  private final javax.inject.Provider<ru.evrivia.myfitness.modules.workout.main.repository.WorkoutRepository> progress;
  
  private final javax.inject.Provider<ru.evrivia.myfitness.data.room.workout.entity.WorkoutRecordRepository> dao;
  
  private final javax.inject.Provider<ru.evrivia.myfitness.data.room.exercise.ExerciseRepository> cache;
  
  static {
    $assertionsOff = true;
  }
  
  /**
   * The raw Factory type makes get() return Object; typed callers use provide().
   */
  @Override
  public Object get() {
    WorkoutContextSource contextSource = provide();
    return contextSource;
  }
  
  public WorkoutInteractorFactory(WorkoutModule module, javax.inject.Provider<ru.evrivia.myfitness.core.mapping.WorkoutGenerator> core, javax.inject.Provider<ru.evrivia.myfitness.modules.workout.main.repository.WorkoutRepository> progress, javax.inject.Provider<ru.evrivia.myfitness.data.room.workout.entity.WorkoutRecordRepository> dao, javax.inject.Provider<ru.evrivia.myfitness.data.room.exercise.ExerciseRepository> cache) {
    if (!$assertionsOff && module == null)
      throw new AssertionError(); 
    this.module = module;
    if (!$assertionsOff && core == null)
      throw new AssertionError(); 
    this.core = core;
    if (!$assertionsOff && progress == null)
      throw new AssertionError(); 
    this.progress = progress;
    if (!$assertionsOff && dao == null)
      throw new AssertionError(); 
    this.dao = dao;
    if (!$assertionsOff && cache == null)
      throw new AssertionError(); 
    this.cache = cache;
  }
  
  public WorkoutContextSource provide() {
    // Providers map by position: progress feeds the WorkoutRepository parameter and cache the
    // ExerciseRepository one. Every call builds a new WorkoutContextSourceImpl; a null result
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(this.module.provideWorkoutInteractor(this.core.get(), this.progress.get(), this.dao.get(), this.cache.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static dagger.internal.Factory<WorkoutContextSource> create(WorkoutModule module, javax.inject.Provider<ru.evrivia.myfitness.core.mapping.WorkoutGenerator> core, javax.inject.Provider<ru.evrivia.myfitness.modules.workout.main.repository.WorkoutRepository> progress, javax.inject.Provider<ru.evrivia.myfitness.data.room.workout.entity.WorkoutRecordRepository> dao, javax.inject.Provider<ru.evrivia.myfitness.data.room.exercise.ExerciseRepository> cache) {
    return new WorkoutInteractorFactory(module, core, progress, dao, cache);
  }
}
