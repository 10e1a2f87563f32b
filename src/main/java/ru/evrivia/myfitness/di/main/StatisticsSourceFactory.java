/*
 * Lets the dependency graph obtain a StatisticsSource. The static create method wraps a MainModule
 * and four providers in a factory, and each get() delegates to createStatisticsSource. That method
 * reads the context, the last-started-date preference, the gender preference and the workout
 * statistics DAO, then hands them to MainModule.provideStatisticsSource. The factory holds only
 * final references set in the constructor, so one instance can serve any number of get() calls.
 */
package ru.evrivia.myfitness.di.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;
import com.f2prateek.rx.preferences.Preference;
import javax.inject.Provider;
import ru.evrivia.myfitness.data.room.dao.WorkoutStatsDao;
import ru.evrivia.myfitness.modules.main.statistics.StatisticsSource;

/**
 * Each get() builds a StatisticsSource through MainModule and reads all four providers again.
 */
public final class StatisticsSourceFactory implements Factory {
  private static final boolean $assertionsDisabled = true;
  private final Provider<Preference<Integer>> genderProvider;
  private final Provider<Preference<Long>> lastStartedDateProvider;
  private final MainModule module;
  private final Provider<Context> contextProvider;
  private final Provider<WorkoutStatsDao> workoutStatsDaoProvider;

    /**
     * Declared against the raw Factory type, so it returns Object; create() exposes the instance
     * as Factory<StatisticsSource> through an unchecked raw-to-generic conversion.
     */
    @Override
    public Object get() {
        return createStatisticsSource();
    }

  public StatisticsSourceFactory(MainModule module, Provider<Context> contextProvider, Provider<Preference<Long>> lastStartedDateProvider, Provider<Preference<Integer>> genderProvider, Provider<WorkoutStatsDao> workoutStatsDaoProvider) {
        // The flag is a constant true, so these null checks are skipped. A null provider surfaces
        // as a NullPointerException in createStatisticsSource.
        if (!$assertionsDisabled && module == null) {
            throw new AssertionError();
        }
        this.module = module;
        if (!$assertionsDisabled && contextProvider == null) {
            throw new AssertionError();
        }
        this.contextProvider = contextProvider;
        if (!$assertionsDisabled && lastStartedDateProvider == null) {
            throw new AssertionError();
        }
        this.lastStartedDateProvider = lastStartedDateProvider;
        if (!$assertionsDisabled && genderProvider == null) {
            throw new AssertionError();
        }
        this.genderProvider = genderProvider;
        if (!$assertionsDisabled && workoutStatsDaoProvider == null) {
            throw new AssertionError();
        }
        this.workoutStatsDaoProvider = workoutStatsDaoProvider;
    }

    /**
     * Providers are read left to right on every call, context first and DAO last, matching
     * provideStatisticsSource's parameter order, so nothing is reused between calls here.
     */
    public StatisticsSource createStatisticsSource() {
        // A null result from the module throws NullPointerException with the message below.
        return Preconditions.checkNotNull(this.module.provideStatisticsSource(this.contextProvider.get(), this.lastStartedDateProvider.get(), this.genderProvider.get(), this.workoutStatsDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Arguments are forwarded unchanged; the constructor order (module, context, date, gender,
     * DAO) differs from the order the fields are declared in.
     */
    public static Factory<StatisticsSource> create(MainModule module, Provider<Context> contextProvider, Provider<Preference<Long>> lastStartedDateProvider, Provider<Preference<Integer>> genderProvider, Provider<WorkoutStatsDao> workoutStatsDaoProvider) {
        return new StatisticsSourceFactory(module, contextProvider, lastStartedDateProvider, genderProvider, workoutStatsDaoProvider);
    }
}
