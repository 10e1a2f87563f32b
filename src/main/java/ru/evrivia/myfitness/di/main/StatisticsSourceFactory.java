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
  private final Provider<Preference<Integer>> intProvider;
  private final Provider<Preference<Long>> longProvider;
  private final MainModule module;
  private final Provider<Context> contextProvider;
  private final Provider<WorkoutStatsDao> roomProvider;

    @Override
    public Object get() {
        return createStatisticsSource();
    }

  public StatisticsSourceFactory(MainModule module, Provider<Context> contextProvider, Provider<Preference<Long>> longProvider, Provider<Preference<Integer>> intProvider, Provider<WorkoutStatsDao> roomProvider) {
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
        if (!$assertionsDisabled && longProvider == null) {
            throw new AssertionError();
        }
        this.longProvider = longProvider;
        if (!$assertionsDisabled && intProvider == null) {
            throw new AssertionError();
        }
        this.intProvider = intProvider;
        if (!$assertionsDisabled && roomProvider == null) {
            throw new AssertionError();
        }
        this.roomProvider = roomProvider;
    }

    public StatisticsSource createStatisticsSource() {
        // A null result from the module throws NullPointerException with the message below.
        return Preconditions.checkNotNull(this.module.provideStatisticsSource(this.contextProvider.get(), this.longProvider.get(), this.intProvider.get(), this.roomProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StatisticsSource> create(MainModule module, Provider<Context> contextProvider, Provider<Preference<Long>> longProvider, Provider<Preference<Integer>> intProvider, Provider<WorkoutStatsDao> roomProvider) {
        return new StatisticsSourceFactory(module, contextProvider, longProvider, intProvider, roomProvider);
    }
}
