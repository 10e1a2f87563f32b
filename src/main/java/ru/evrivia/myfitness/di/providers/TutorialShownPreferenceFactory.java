/*
 * Supplies the tutorial-shown BooleanPreference, which defaults to false. It draws plain
 * SharedPreferences, not RxSharedPreferences, from its provider and passes it to
 * RxPreferenceModule.provideTutorialShownPreference.
 */
package ru.evrivia.myfitness.di.providers;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.data.prefs.BooleanPreference;

public final class TutorialShownPreferenceFactory implements Factory<BooleanPreference> {
  private final RxPreferenceModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public TutorialShownPreferenceFactory(RxPreferenceModule module,
      Provider<SharedPreferences> preferencesProvider) {
    // These asserts only work with assertions enabled; otherwise a null surfaces at get().
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BooleanPreference get() {
    // Even though the module is RxPreferenceModule, this call needs the plain SharedPreferences
    // held by preferencesProvider.
    return Preconditions.checkNotNull(module.provideTutorialShownPreference(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BooleanPreference> create(RxPreferenceModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new TutorialShownPreferenceFactory(module, preferencesProvider);
  }
}
