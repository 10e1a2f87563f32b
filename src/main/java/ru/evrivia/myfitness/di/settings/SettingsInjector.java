/*
 * Declares the two injection points for the settings screen: one for its activity and one for its
 * fragment.
 */
package ru.evrivia.myfitness.di.settings;

import ru.evrivia.myfitness.modules.settings.view.SettingsActivity;
import ru.evrivia.myfitness.modules.settings.view.SettingsFragment;

public interface SettingsInjector {
    void injectSettingsActivity(SettingsActivity target);

    void injectSettingsFragment(SettingsFragment target);
}
