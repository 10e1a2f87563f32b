/*
 * Supplies the integer preference stored under "pref_wrist" through
 * RxPreferenceModule.provideWristPreference. It fetches an RxSharedPreferences from its provider
 * on each get().
 */
package ru.evrivia.myfitness.di.providers;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WristPreferenceFactory implements Factory<com.f2prateek.rx.preferences.Preference<Integer>> {
  private final RxPreferenceModule module;

  private final Provider<RxSharedPreferences> rxPreferencesProvider;

  public WristPreferenceFactory(RxPreferenceModule module, Provider<RxSharedPreferences> rxPreferencesProvider) {
    // Only enforced when assertions are enabled; otherwise a null argument leads to
    // NullPointerException at get().
    assert module != null;
    this.module = module;
    assert rxPreferencesProvider != null;
    this.rxPreferencesProvider = rxPreferencesProvider;
  }

  @Override
  public com.f2prateek.rx.preferences.Preference<Integer> get() {
    // checkNotNull inspects the Preference object only, so the null default given in
    // provideWristPreference does not make this call throw.
    return Preconditions.checkNotNull(module.provideWristPreference(rxPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<com.f2prateek.rx.preferences.Preference<Integer>> create(RxPreferenceModule module,
      Provider<RxSharedPreferences> rxPreferencesProvider) {
    return new WristPreferenceFactory(module, rxPreferencesProvider);
  }
}
