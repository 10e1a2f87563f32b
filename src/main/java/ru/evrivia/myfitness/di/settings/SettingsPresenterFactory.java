/*
 * Supplies the settings presenter through Dagger's Factory interface. Construction only stores the
 * module and three providers. Each get() asks the tutorial repository, locale preference and
 * exercise data version providers for values, in that order. It passes them to
 * SettingsModule.createSettingsPresenter and returns a new presenter, with no caching between
 * calls.
 */
package ru.evrivia.myfitness.di.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.evrivia.myfitness.core.tutorial.TutorialRepository;
import ru.evrivia.myfitness.data.prefs.IntPreference;
import ru.evrivia.myfitness.data.prefs.StringPreference;
import ru.evrivia.myfitness.modules.settings.presenter.SettingsPresenter;

public final class SettingsPresenterFactory implements Factory<SettingsPresenter> {
  private final SettingsModule module;

  private final Provider<TutorialRepository> tutorialRepositoryProvider;

  private final Provider<StringPreference> applicationLocaleProvider;

  private final Provider<IntPreference> exerciseDataVersionProvider;

  public SettingsPresenterFactory(
      SettingsModule module,
      Provider<TutorialRepository> tutorialRepositoryProvider,
      Provider<StringPreference> applicationLocaleProvider,
      Provider<IntPreference> exerciseDataVersionProvider) {
    // Null checks here depend on assertions being enabled; without them a null argument surfaces
    // only as a NullPointerException when get() dereferences it.
    assert module != null;
    this.module = module;
    assert tutorialRepositoryProvider != null;
    this.tutorialRepositoryProvider = tutorialRepositoryProvider;
    assert applicationLocaleProvider != null;
    this.applicationLocaleProvider = applicationLocaleProvider;
    assert exerciseDataVersionProvider != null;
    this.exerciseDataVersionProvider = exerciseDataVersionProvider;
  }

  @Override
  public SettingsPresenter get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null,
    // which createSettingsPresenter cannot do since it returns a new object.
    return Preconditions.checkNotNull(
        module.createSettingsPresenter(
            tutorialRepositoryProvider.get(), applicationLocaleProvider.get(), exerciseDataVersionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsPresenter> create(
      SettingsModule module,
      Provider<TutorialRepository> tutorialRepositoryProvider,
      Provider<StringPreference> applicationLocaleProvider,
      Provider<IntPreference> exerciseDataVersionProvider) {
    return new SettingsPresenterFactory(
        module, tutorialRepositoryProvider, applicationLocaleProvider, exerciseDataVersionProvider);
  }
}
