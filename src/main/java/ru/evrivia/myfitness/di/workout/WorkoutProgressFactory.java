package ru.evrivia.myfitness.di.workout;

import dagger.internal.Preconditions;
import ru.evrivia.myfitness.modules.workout.main.repository.WorkoutRepository;

public final class WorkoutProgressFactory implements dagger.internal.Factory {
  /**
   * Always true, so the null checks in the constructor never throw; a null provider fails when
   * provide() runs.
   */
  private static final boolean $assertionsOff;
  
  private final WorkoutModule module;
  
  private final javax.inject.Provider<com.f2prateek.rx.preferences.Preference<Float>> startValue;
  
  /**
   * Passed to provideWorkoutProgress as maxValue, so it becomes the repository's max, with a null
   * value turned into 0.0F.
   */
  private final javax.inject.Provider<com.f2prateek.rx.preferences.Preference<Float>> endValue;
  
  private final javax.inject.Provider<ru.evrivia.myfitness.data.room.exercise.ExerciseRepository> cache;
  
  private final javax.inject.Provider<ru.evrivia.myfitness.data.room.workout.entity.WorkoutRecordRepository> dao;
  
  static {
    $assertionsOff = true;
  }
  
  @Override
  public Object get() {
    WorkoutRepository workoutRepository = provide();
    return workoutRepository;
  }
  
  public WorkoutProgressFactory(WorkoutModule module, javax.inject.Provider<com.f2prateek.rx.preferences.Preference<Float>> startValue, javax.inject.Provider<com.f2prateek.rx.preferences.Preference<Float>> endValue, javax.inject.Provider<ru.evrivia.myfitness.data.room.exercise.ExerciseRepository> cache, javax.inject.Provider<ru.evrivia.myfitness.data.room.workout.entity.WorkoutRecordRepository> dao) {
    if (!$assertionsOff && module == null)
      throw new AssertionError(); 
    this.module = module;
    if (!$assertionsOff && startValue == null)
      throw new AssertionError(); 
    this.startValue = startValue;
    if (!$assertionsOff && endValue == null)
      throw new AssertionError(); 
    this.endValue = endValue;
    if (!$assertionsOff && cache == null)
      throw new AssertionError(); 
    this.cache = cache;
    if (!$assertionsOff && dao == null)
      throw new AssertionError(); 
    this.dao = dao;
  }
  
  public WorkoutRepository provide() {
    // Both value providers are read on every call; the order start, end, cache, dao matches the
    // module method's parameters.
    return Preconditions.checkNotNull(this.module.provideWorkoutProgress(this.startValue.get(), this.endValue.get(), this.cache.get(), this.dao.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static dagger.internal.Factory<WorkoutRepository> create(WorkoutModule module, javax.inject.Provider<com.f2prateek.rx.preferences.Preference<Float>> startValue, javax.inject.Provider<com.f2prateek.rx.preferences.Preference<Float>> endValue, javax.inject.Provider<ru.evrivia.myfitness.data.room.exercise.ExerciseRepository> cache, javax.inject.Provider<ru.evrivia.myfitness.data.room.workout.entity.WorkoutRecordRepository> dao) {
    return new WorkoutProgressFactory(module, startValue, endValue, cache, dao);
  }
}
