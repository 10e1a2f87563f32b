/*
 * Supplies the exercise data-version IntPreference by passing SharedPreferences from its provider
 * to PreferencesModule.provideExerciseDataVersion and rejecting a null result with
 * NullPointerException.
 */
package ru.evrivia.myfitness.di.providers;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.data.prefs.IntPreference;

public final class ExerciseDataVersionFactory implements Factory<IntPreference> {
  private final PreferencesModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public ExerciseDataVersionFactory(PreferencesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    // Only enforced with assertions enabled; a null provider otherwise passes and fails at get().
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public IntPreference get() {
    // Per provideExerciseDataVersion, the returned preference defaults to 0 when the key holds no
    // value.
    return Preconditions.checkNotNull(module.provideExerciseDataVersion(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IntPreference> create(PreferencesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new ExerciseDataVersionFactory(module, preferencesProvider);
  }
}
