/*
 * Dagger-style factory that turns a CoreModule and a gender preference provider into
 * CaloriesCalculator instances. create wraps both in a new factory. Each get() calls
 * createCaloriesCalculator, which asks the provider for a value, hands it to the module and
 * null-checks what comes back.
 */
package ru.evrivia.myfitness.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.f2prateek.rx.preferences.Preference;
import javax.inject.Provider;
import ru.evrivia.myfitness.core.CaloriesCalculator;

/**
 * Each get() creates a CaloriesCalculator. It passes the Preference<Integer> object itself, not a value
 * taken from it.
 */
public final class CaloriesCalculatorFactory implements Factory {
  private static final boolean $assertionsDisabled = true;
  private final Provider<Preference<Integer>> genderProvider;
  private final CoreModule module;

    /**
     * Because the class implements raw Factory, get() is typed Object; create still returns the
     * factory as Factory<CaloriesCalculator> through an unchecked conversion.
     */
    @Override
    public Object get() {
        return createCaloriesCalculator();
    }

  public CaloriesCalculatorFactory(CoreModule module, Provider<Preference<Integer>> genderProvider) {
        // The flag is a constant true, so these checks never throw.
        if (!$assertionsDisabled && module == null) {
            throw new AssertionError();
        }
        this.module = module;
        if (!$assertionsDisabled && genderProvider == null) {
            throw new AssertionError();
        }
        this.genderProvider = genderProvider;
    }

    /**
     * A null from provideCaloriesCalculator throws NullPointerException carrying the message.
     */
    public CaloriesCalculator createCaloriesCalculator() {
        return Preconditions.checkNotNull(this.module.provideCaloriesCalculator(this.genderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CaloriesCalculator> create(CoreModule module, Provider<Preference<Integer>> genderProvider) {
        return new CaloriesCalculatorFactory(module, genderProvider);
    }
}
