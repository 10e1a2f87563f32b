package ru.evrivia.myfitness.di.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.core.job.sync.UpdateExercisesJob;
import ru.evrivia.myfitness.data.prefs.IntPreference;
import ru.evrivia.myfitness.data.prefs.StringPreference;
import ru.evrivia.myfitness.data.room.AppDatabase;

/**
 * Each get() builds a new UpdateExercisesJob through RepositoryModule; this class caches nothing
 * between calls.
 */
public final class RepositoryModuleFactory implements Factory {
  private static final boolean $assertionsDisabled = true;
  private final Provider<StringPreference> dataSourceProvider;
  private final Provider<IntPreference> configProvider;
  private final Provider<AppDatabase> databaseProvider;
  private final RepositoryModule module;

    @Override
    public Object get() {
        return createRepository();
    }

  public RepositoryModuleFactory(RepositoryModule module, Provider<AppDatabase> databaseProvider, Provider<StringPreference> dataSourceProvider, Provider<IntPreference> configProvider) {
        // The flag is a constant true, so none of these checks ever throws. A null argument only
        // fails later, with a NullPointerException, when createRepository dereferences it.
        if (!$assertionsDisabled && module == null) {
            throw new AssertionError();
        }
        this.module = module;
        if (!$assertionsDisabled && databaseProvider == null) {
            throw new AssertionError();
        }
        this.databaseProvider = databaseProvider;
        if (!$assertionsDisabled && dataSourceProvider == null) {
            throw new AssertionError();
        }
        this.dataSourceProvider = dataSourceProvider;
        if (!$assertionsDisabled && configProvider == null) {
            throw new AssertionError();
        }
        this.configProvider = configProvider;
    }

    public UpdateExercisesJob createRepository() {
        // Providers are read in the module's parameter order: database, string preference, int
        // preference. A null result from the module throws NullPointerException with the message
        // below.
        return Preconditions.checkNotNull(this.module.provideRepository(this.databaseProvider.get(), this.dataSourceProvider.get(), this.configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UpdateExercisesJob> create(RepositoryModule module, Provider<AppDatabase> databaseProvider, Provider<StringPreference> dataSourceProvider, Provider<IntPreference> configProvider) {
        return new RepositoryModuleFactory(module, databaseProvider, dataSourceProvider, configProvider);
    }
}
