/*
 * Supplies UpdateExercisesJob instances by fetching a database, a locale preference and a
 * data-version preference from three providers and passing them in that order to
 * JobModule.provideUpdateExercisesJob. The constructor and create only store the module and
 * providers, so every dependency is resolved at get() time. A null job from the module is rejected
 * by Preconditions.checkNotNull with a NullPointerException.
 */
package ru.evrivia.myfitness.di.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.core.job.sync.UpdateExercisesJob;
import ru.evrivia.myfitness.data.prefs.IntPreference;
import ru.evrivia.myfitness.data.prefs.StringPreference;
import ru.evrivia.myfitness.data.room.AppDatabase;

/**
 * Each get() builds a new UpdateExercisesJob through JobModule; this class caches nothing
 * between calls.
 */
public final class UpdateExercisesJobFactory implements Factory {
  /**
   * This is a constant true, and it is used only to guard the constructor's AssertionError
   * branches.
   */
  private static final boolean $assertionsDisabled = true;
  private final Provider<StringPreference> applicationLocaleProvider;
  private final Provider<IntPreference> exerciseDataVersionProvider;
  private final Provider<AppDatabase> databaseProvider;
  private final JobModule module;

    /**
     * Returns Object because the raw Factory type is implemented; the call delegates to
     * createUpdateExercisesJob.
     */
    @Override
    public Object get() {
        return createUpdateExercisesJob();
    }

  public UpdateExercisesJobFactory(JobModule module, Provider<AppDatabase> databaseProvider, Provider<StringPreference> applicationLocaleProvider, Provider<IntPreference> exerciseDataVersionProvider) {
        // The flag is a constant true, so none of these checks ever throws. A null argument only
        // fails later, with a NullPointerException, when createUpdateExercisesJob dereferences it.
        if (!$assertionsDisabled && module == null) {
            throw new AssertionError();
        }
        this.module = module;
        if (!$assertionsDisabled && databaseProvider == null) {
            throw new AssertionError();
        }
        this.databaseProvider = databaseProvider;
        if (!$assertionsDisabled && applicationLocaleProvider == null) {
            throw new AssertionError();
        }
        this.applicationLocaleProvider = applicationLocaleProvider;
        if (!$assertionsDisabled && exerciseDataVersionProvider == null) {
            throw new AssertionError();
        }
        this.exerciseDataVersionProvider = exerciseDataVersionProvider;
    }

    /**
     * The providers are read in order: database, locale, data version. If one of them throws, the
     * later ones are not read and no job is created.
     */
    public UpdateExercisesJob createUpdateExercisesJob() {
        return Preconditions.checkNotNull(this.module.provideUpdateExercisesJob(this.databaseProvider.get(), this.applicationLocaleProvider.get(), this.exerciseDataVersionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as the constructor, but the result is typed as Factory<UpdateExercisesJob> for callers
     * that expect a generic factory.
     */
    public static Factory<UpdateExercisesJob> create(JobModule module, Provider<AppDatabase> databaseProvider, Provider<StringPreference> applicationLocaleProvider, Provider<IntPreference> exerciseDataVersionProvider) {
        return new UpdateExercisesJobFactory(module, databaseProvider, applicationLocaleProvider, exerciseDataVersionProvider);
    }
}
