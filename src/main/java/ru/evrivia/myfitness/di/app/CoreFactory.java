package ru.evrivia.myfitness.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.f2prateek.rx.preferences.Preference;
import javax.inject.Provider;
import ru.evrivia.myfitness.core.CaloriesCalculator;

/**
 * Each get() creates a CaloriesCalculator. It passes the e<Integer> object itself, not a value
 * taken from it.
 */
public final class CoreFactory implements Factory {
  private static final boolean $assertionsDisabled = true;
  private final Provider<Preference<Integer>> intProvider;
  private final CoreModule module;

    @Override
    public Object get() {
        return createCore();
    }

  public CoreFactory(CoreModule module, Provider<Preference<Integer>> intProvider) {
        // The flag is a constant true, so these checks never throw.
        if (!$assertionsDisabled && module == null) {
            throw new AssertionError();
        }
        this.module = module;
        if (!$assertionsDisabled && intProvider == null) {
            throw new AssertionError();
        }
        this.intProvider = intProvider;
    }

    public CaloriesCalculator createCore() {
        return Preconditions.checkNotNull(this.module.provideCore(this.intProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CaloriesCalculator> create(CoreModule module, Provider<Preference<Integer>> intProvider) {
        return new CoreFactory(module, intProvider);
    }
}
