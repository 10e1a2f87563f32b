/*
 * Supplies the Long preference stored under "LastStartedDateMills" through
 * RxPreferenceModule.provideLastStartedDatePreference. The RxSharedPreferences comes fresh from
 * its provider on every get().
 */
package ru.evrivia.myfitness.di.providers;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LastStartedDatePreferenceFactory implements Factory<Preference<Long>> {
  private final RxPreferenceModule module;

  private final Provider<RxSharedPreferences> rxPreferencesProvider;

  public LastStartedDatePreferenceFactory(RxPreferenceModule module,
      Provider<RxSharedPreferences> rxPreferencesProvider) {
    // These asserts are active only with assertions enabled; a null otherwise turns into
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert rxPreferencesProvider != null;
    this.rxPreferencesProvider = rxPreferencesProvider;
  }

  @Override
  public Preference<Long> get() {
    // Only the Preference object is checked for null here; the null default passed in
    // provideLastStartedDatePreference concerns the stored value, so it does not trigger this
    // check.
    return Preconditions.checkNotNull(module.provideLastStartedDatePreference(rxPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<Long>> create(RxPreferenceModule module,
      Provider<RxSharedPreferences> rxPreferencesProvider) {
    return new LastStartedDatePreferenceFactory(module, rxPreferencesProvider);
  }
}
