package ru.evrivia.myfitness.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.f2prateek.rx.preferences.Preference;
import javax.inject.Provider;
import ru.evrivia.myfitness.core.mapping.WorkoutGenerator;
import ru.evrivia.myfitness.data.room.exercise.ExerciseRepository;
import ru.evrivia.myfitness.data.room.exerciseset.ExerciseSetRepository;

/**
 * Every get() builds a new WorkoutGenerator, each with a new Random.
 */
public final class CoreEngineFactory implements Factory {
  private static final boolean $assertionsDisabled = true;
  private final Provider<Preference<Integer>> intProvider;
  /**
   * Despite its name, this provides e<Integer>. It feeds the age argument, while intProvider feeds
   * gender.
   */
  private final Provider<Preference<Integer>> longProvider;
  private final Provider<ExerciseRepository> dbProvider;
  private final CoreModule module;
  private final Provider<ExerciseSetRepository> storeProvider;

    @Override
    public Object get() {
        return createEngine();
    }

  public CoreEngineFactory(CoreModule module, Provider<ExerciseRepository> dbProvider, Provider<ExerciseSetRepository> storeProvider, Provider<Preference<Integer>> intProvider, Provider<Preference<Integer>> longProvider) {
        // The flag is a constant true, so these checks never throw. Null providers fail only in
        // createEngine.
        if (!$assertionsDisabled && module == null) {
            throw new AssertionError();
        }
        this.module = module;
        if (!$assertionsDisabled && dbProvider == null) {
            throw new AssertionError();
        }
        this.dbProvider = dbProvider;
        if (!$assertionsDisabled && storeProvider == null) {
            throw new AssertionError();
        }
        this.storeProvider = storeProvider;
        if (!$assertionsDisabled && intProvider == null) {
            throw new AssertionError();
        }
        this.intProvider = intProvider;
        if (!$assertionsDisabled && longProvider == null) {
            throw new AssertionError();
        }
        this.longProvider = longProvider;
    }

    public WorkoutGenerator createEngine() {
        // intProvider and longProvider share a type, so swapping them here still compiles and
        // silently exchanges gender and age.
        return Preconditions.checkNotNull(this.module.provideEngine(this.dbProvider.get(), this.storeProvider.get(), this.intProvider.get(), this.longProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<WorkoutGenerator> create(CoreModule module, Provider<ExerciseRepository> dbProvider, Provider<ExerciseSetRepository> storeProvider, Provider<Preference<Integer>> intProvider, Provider<Preference<Integer>> longProvider) {
        return new CoreEngineFactory(module, dbProvider, storeProvider, intProvider, longProvider);
    }
}
