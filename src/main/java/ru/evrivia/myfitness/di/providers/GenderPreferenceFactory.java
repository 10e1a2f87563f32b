/*
 * Supplies the integer preference stored under "pref_gender", which defaults to 0. get() feeds an
 * RxSharedPreferences from its provider into RxPreferenceModule.provideGenderPreference and throws
 * NullPointerException on a null result.
 */
package ru.evrivia.myfitness.di.providers;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GenderPreferenceFactory implements Factory<Preference<Integer>> {
  private final RxPreferenceModule module;

  private final Provider<RxSharedPreferences> rxPreferencesProvider;

  public GenderPreferenceFactory(RxPreferenceModule module, Provider<RxSharedPreferences> rxPreferencesProvider) {
    // Without enabled assertions these lines check nothing, and a null module or provider fails
    // only inside get().
    assert module != null;
    this.module = module;
    assert rxPreferencesProvider != null;
    this.rxPreferencesProvider = rxPreferencesProvider;
  }

  @Override
  public Preference<Integer> get() {
    return Preconditions.checkNotNull(module.provideGenderPreference(rxPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory each time; no caching happens here.
   */
  public static Factory<Preference<Integer>> create(RxPreferenceModule module,
      Provider<RxSharedPreferences> rxPreferencesProvider) {
    return new GenderPreferenceFactory(module, rxPreferencesProvider);
  }
}
