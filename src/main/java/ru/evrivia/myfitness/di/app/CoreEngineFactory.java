/*
 * Builds a WorkoutGenerator on each get() by pulling one value from each of four providers and
 * passing them to CoreModule.provideWorkoutGenerator. The constructor and create only store the
 * module and providers, so nothing is fetched until get() or createWorkoutGenerator runs. Nothing
 * is cached here, so every call asks each provider again and yields a new generator. A null result
 * from the module is turned into a NullPointerException by Preconditions.checkNotNull.
 */
package ru.evrivia.myfitness.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.f2prateek.rx.preferences.Preference;
import javax.inject.Provider;
import ru.evrivia.myfitness.core.mapping.WorkoutGenerator;
import ru.evrivia.myfitness.data.room.exercise.ExerciseRepository;
import ru.evrivia.myfitness.data.room.exerciseset.ExerciseSetRepository;

public final class CoreEngineFactory implements Factory {
  private static final boolean $assertionsDisabled = true;
  private final Provider<Preference<Integer>> levelProvider;
  private final Provider<Preference<Integer>> targetProvider;
  private final Provider<ExerciseRepository> exerciseRepositoryProvider;
  private final CoreModule module;
  private final Provider<ExerciseSetRepository> exerciseSetRepositoryProvider;

    /**
     * Returns Object because the class implements the raw Factory type; it simply delegates to
     * createWorkoutGenerator.
     */
    @Override
    public Object get() {
        return createWorkoutGenerator();
    }

  public CoreEngineFactory(CoreModule module, Provider<ExerciseRepository> exerciseRepositoryProvider, Provider<ExerciseSetRepository> exerciseSetRepositoryProvider, Provider<Preference<Integer>> levelProvider, Provider<Preference<Integer>> targetProvider) {
        // The flag is a constant true, so these checks never throw. Null providers fail only in
        // createWorkoutGenerator.
        if (!$assertionsDisabled && module == null) {
            throw new AssertionError();
        }
        this.module = module;
        if (!$assertionsDisabled && exerciseRepositoryProvider == null) {
            throw new AssertionError();
        }
        this.exerciseRepositoryProvider = exerciseRepositoryProvider;
        if (!$assertionsDisabled && exerciseSetRepositoryProvider == null) {
            throw new AssertionError();
        }
        this.exerciseSetRepositoryProvider = exerciseSetRepositoryProvider;
        if (!$assertionsDisabled && levelProvider == null) {
            throw new AssertionError();
        }
        this.levelProvider = levelProvider;
        if (!$assertionsDisabled && targetProvider == null) {
            throw new AssertionError();
        }
        this.targetProvider = targetProvider;
    }

    /**
     * Providers are read left to right: exercise repository, exercise-set repository, level,
     * target. If one throws, the later ones are not read and no generator is built. A null return
     * from the module makes checkNotNull throw a NullPointerException carrying the given message.
     */
    public WorkoutGenerator createWorkoutGenerator() {
        // levelProvider and targetProvider share a type, so swapping them here still compiles and
        // silently exchanges level and target.
        return Preconditions.checkNotNull(this.module.provideWorkoutGenerator(this.exerciseRepositoryProvider.get(), this.exerciseSetRepositoryProvider.get(), this.levelProvider.get(), this.targetProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that is the same as calling the constructor, but typed as
     * Factory<WorkoutGenerator> rather than the raw class.
     */
    public static Factory<WorkoutGenerator> create(CoreModule module, Provider<ExerciseRepository> exerciseRepositoryProvider, Provider<ExerciseSetRepository> exerciseSetRepositoryProvider, Provider<Preference<Integer>> levelProvider, Provider<Preference<Integer>> targetProvider) {
        return new CoreEngineFactory(module, exerciseRepositoryProvider, exerciseSetRepositoryProvider, levelProvider, targetProvider);
    }
}
