/*
 * Supplies the integer preference stored under "pref_target" with default 0. get() passes an
 * RxSharedPreferences from its provider to RxPreferenceModule.provideTargetPreference and rejects
 * a null result with NullPointerException.
 */
package ru.evrivia.myfitness.di.providers;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TargetPreferenceFactory implements Factory<Preference<Integer>> {
  private final RxPreferenceModule module;

  private final Provider<RxSharedPreferences> rxPreferencesProvider;

  public TargetPreferenceFactory(RxPreferenceModule module, Provider<RxSharedPreferences> rxPreferencesProvider) {
    // Checked only with assertions enabled; a null otherwise passes and fails at get().
    assert module != null;
    this.module = module;
    assert rxPreferencesProvider != null;
    this.rxPreferencesProvider = rxPreferencesProvider;
  }

  @Override
  public Preference<Integer> get() {
    return Preconditions.checkNotNull(module.provideTargetPreference(rxPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory on every call.
   */
  public static Factory<Preference<Integer>> create(RxPreferenceModule module,
      Provider<RxSharedPreferences> rxPreferencesProvider) {
    return new TargetPreferenceFactory(module, rxPreferencesProvider);
  }
}
