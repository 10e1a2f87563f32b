/*
 * Supplies a ValueSource<Boolean> computed from the WorkoutSession. provide() reads the session,
 * passes it to WorkoutExerciseModule.isCurrentExercise and throws NullPointerException if that
 * returns null. get() forwards to provide(), so the factory works as a plain Provider, and
 * create() builds it.
 */
package ru.evrivia.myfitness.workout.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.data.common.ValueSource;
import ru.evrivia.myfitness.modules.workout.action.WorkoutSession;

public final class ProvideIsCurrentExerciseFactory implements Factory {
  /**
   * Constant true turns the constructor's null checks into no-ops, so a null module or session
   * provider fails only later, inside provide().
   */
  private static final boolean $assertionsOff = true;

  private final WorkoutExerciseModule exerciseModule;

  private final Provider<WorkoutSession> sessionProvider;

  @Override
public Object get() {
    return provide();
  }

  public ProvideIsCurrentExerciseFactory(
      WorkoutExerciseModule exerciseModule, Provider<WorkoutSession> sessionProvider) {
    if (!$assertionsOff && exerciseModule == null) {
      throw new AssertionError();
    }
    this.exerciseModule = exerciseModule;
    if (!$assertionsOff && sessionProvider == null) {
      throw new AssertionError();
    }
    this.sessionProvider = sessionProvider;
  }

  /**
   * The returned type is the one ProvideExercisePresenterFactory takes as its flagProvider.
   */
  public ValueSource<Boolean> provide() {
    return Preconditions.checkNotNull(
            exerciseModule.isCurrentExercise(sessionProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ValueSource<Boolean>> create(
      WorkoutExerciseModule exerciseModule, Provider<WorkoutSession> sessionProvider) {
    return new ProvideIsCurrentExerciseFactory(exerciseModule, sessionProvider);
  }

}
