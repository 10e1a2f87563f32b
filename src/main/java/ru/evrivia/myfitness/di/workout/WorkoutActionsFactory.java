/*
 * Exposes WorkoutModule.provideWorkoutActions through the Factory interface: get() forwards to
 * provide(), and create() wraps the constructor.
 */
package ru.evrivia.myfitness.di.workout;

import dagger.internal.Preconditions;
import ru.evrivia.myfitness.modules.workout.main.actions.WorkoutActions;

public final class WorkoutActionsFactory implements dagger.internal.Factory {
  /**
   * Set to true in the static block, so the !$assertionsOff test in the constructor is always
   * false. A null module is therefore stored and fails only in provide().
   */
  private static final boolean $assertionsOff;
  
  private final WorkoutModule module;
  
  static {
    $assertionsOff = true;
  }
  
  @Override
  public Object get() {
    return provide();
  }
  
  public WorkoutActionsFactory(WorkoutModule module) {
    if (!$assertionsOff && module == null)
      throw new AssertionError(); 
    this.module = module;
  }
  
  public WorkoutActions provide() {
    // The module builds a new WorkoutActionsSubject per call, so two provide() calls return two
    // separate instances.
    return Preconditions.checkNotNull(this.module.provideWorkoutActions(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static dagger.internal.Factory<WorkoutActions> create(WorkoutModule module) {
    return new WorkoutActionsFactory(module);
  }
}
