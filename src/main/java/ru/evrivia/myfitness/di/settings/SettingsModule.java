/*
 * Builds the settings presenter from the tutorial repository and two preference objects, a string
 * one for the application locale and an int one for the exercise data version; each call makes a
 * new SettingsPresenterImpl.
 */
package ru.evrivia.myfitness.di.settings;

import ru.evrivia.myfitness.core.tutorial.TutorialRepository;
import ru.evrivia.myfitness.data.prefs.IntPreference;
import ru.evrivia.myfitness.data.prefs.StringPreference;
import ru.evrivia.myfitness.modules.settings.presenter.SettingsPresenter;
import ru.evrivia.myfitness.modules.settings.presenter.SettingsPresenterImpl;

public class SettingsModule {

    SettingsPresenter createSettingsPresenter(
            TutorialRepository tutorialRepository,
            StringPreference applicationLocale,
            IntPreference exerciseDataVersion) {

        return new SettingsPresenterImpl(tutorialRepository, applicationLocale, exerciseDataVersion);
    }
}
