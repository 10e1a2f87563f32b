package ru.evrivia.myfitness.di.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.core.tutorial.TutorialRepository;
import ru.evrivia.myfitness.data.prefs.IntPreference;
import ru.evrivia.myfitness.data.prefs.StringPreference;
import ru.evrivia.myfitness.modules.settings.presenter.SettingsPresenter;

/**
 * Builds a SettingsPresenter from a tutorial repository, a string preference and an int
 * preference.
 */
public final class SettingsPresenterFactory implements Factory<SettingsPresenter> {
  private final SettingsModule module;

  /**
   * Supplies the TutorialRepository. settingsRepoProvider gives the StringPreference and
   * profileRepoProvider the IntPreference.
   */
  private final Provider<TutorialRepository> prefsProvider;

  private final Provider<StringPreference> settingsRepoProvider;

  private final Provider<IntPreference> profileRepoProvider;

  public SettingsPresenterFactory(
      SettingsModule module,
      Provider<TutorialRepository> prefsProvider,
      Provider<StringPreference> settingsRepoProvider,
      Provider<IntPreference> profileRepoProvider) {
    // Without assertions enabled these checks vanish. A null provider then shows up only as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert settingsRepoProvider != null;
    this.settingsRepoProvider = settingsRepoProvider;
    assert profileRepoProvider != null;
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public SettingsPresenter get() {
    // Providers are queried left to right: tutorial repository, string preference, int preference.
    // A null result throws.
    return Preconditions.checkNotNull(
        module.createSettingsPresenter(
            prefsProvider.get(), settingsRepoProvider.get(), profileRepoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsPresenter> create(
      SettingsModule module,
      Provider<TutorialRepository> prefsProvider,
      Provider<StringPreference> settingsRepoProvider,
      Provider<IntPreference> profileRepoProvider) {
    return new SettingsPresenterFactory(
        module, prefsProvider, settingsRepoProvider, profileRepoProvider);
  }
}
