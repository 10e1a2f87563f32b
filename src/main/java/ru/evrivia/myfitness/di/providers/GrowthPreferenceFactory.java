package ru.evrivia.myfitness.di.providers;

import com.c.a.a.e;
import com.c.a.a.f;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls provideGrowthPreference on every get(); any reuse of the returned object depends on
 * rxPreferences, not this factory.
 */
public final class GrowthPreferenceFactory implements Factory<e<Float>> {
  private final RxPreferenceModule module;

  private final Provider<f> rxPreferencesProvider;

  public GrowthPreferenceFactory(RxPreferenceModule module, Provider<f> rxPreferencesProvider) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert rxPreferencesProvider != null;
    this.rxPreferencesProvider = rxPreferencesProvider;
  }

  @Override
  public e<Float> get() {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideGrowthPreference(rxPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<e<Float>> create(RxPreferenceModule module,
      Provider<f> rxPreferencesProvider) {
    return new GrowthPreferenceFactory(module, rxPreferencesProvider);
  }
}
