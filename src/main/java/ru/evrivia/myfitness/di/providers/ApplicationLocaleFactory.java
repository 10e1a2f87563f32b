/*
 * Supplies the application-locale StringPreference: get() takes SharedPreferences from its
 * provider, hands it to PreferencesModule.provideApplicationLocale and throws NullPointerException
 * if that returns null.
 */
package ru.evrivia.myfitness.di.providers;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.data.prefs.StringPreference;

public final class ApplicationLocaleFactory implements Factory<StringPreference> {
  private final PreferencesModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public ApplicationLocaleFactory(PreferencesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    // These asserts only fire with assertions enabled; without them a null provider is accepted
    // here and surfaces as NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public StringPreference get() {
    // The provider is queried on every call, so each StringPreference wraps whatever
    // SharedPreferences the provider returns at that moment.
    return Preconditions.checkNotNull(module.provideApplicationLocale(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StringPreference> create(PreferencesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new ApplicationLocaleFactory(module, preferencesProvider);
  }
}
