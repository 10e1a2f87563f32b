package ru.evrivia.myfitness.di.providers;

import com.c.a.a.e;
import com.c.a.a.f;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls provideLastStartedDatePreference on every get(); any reuse of the returned object depends
 * on rxPreferences.
 */
public final class LastStartedDatePreferenceFactory implements Factory<e<Long>> {
  private final RxPreferenceModule module;

  private final Provider<f> rxPreferencesProvider;

  public LastStartedDatePreferenceFactory(RxPreferenceModule module,
      Provider<f> rxPreferencesProvider) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert rxPreferencesProvider != null;
    this.rxPreferencesProvider = rxPreferencesProvider;
  }

  @Override
  public e<Long> get() {
    // The null Long inside the module is an argument; this check covers only the returned object.
    return Preconditions.checkNotNull(module.provideLastStartedDatePreference(rxPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<e<Long>> create(RxPreferenceModule module,
      Provider<f> rxPreferencesProvider) {
    return new LastStartedDatePreferenceFactory(module, rxPreferencesProvider);
  }
}
