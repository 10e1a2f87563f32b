/*
 * Supplies ExerciseInfoSource instances on request by pairing a module with a repository provider.
 * Each get() pulls a repository from the provider and hands it to the module's provideInfoSource.
 * Instances come from the constructor or from create(), which does the same.
 */
package ru.evrivia.myfitness.exerciseinfo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.data.room.exercise.ExerciseRepository;
import ru.evrivia.myfitness.modules.exercise.info.source.ExerciseInfoSource;

public final class ExerciseInfoSourceFactory implements Factory<ExerciseInfoSource> {
  private final ExerciseInfoModule module;

  private final Provider<ExerciseRepository> databaseProvider;

  public ExerciseInfoSourceFactory(
      ExerciseInfoModule module, Provider<ExerciseRepository> databaseProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored, and the failure shows up later in get().
    assert module != null;
    this.module = module;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ExerciseInfoSource get() {
    // Each get() asks for a repository and builds a new info source for the module's exerciseId.
    // A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideInfoSource(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExerciseInfoSource> create(
      ExerciseInfoModule module, Provider<ExerciseRepository> databaseProvider) {
    return new ExerciseInfoSourceFactory(module, databaseProvider);
  }
}
