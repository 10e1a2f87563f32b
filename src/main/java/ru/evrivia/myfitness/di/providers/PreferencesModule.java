/*
 * Wraps plain SharedPreferences in typed preference objects: a StringPreference for the
 * application locale and an IntPreference for the exercise data version.
 */
package ru.evrivia.myfitness.di.providers;

import android.content.SharedPreferences;
import ru.evrivia.myfitness.data.prefs.IntPreference;
import ru.evrivia.myfitness.data.prefs.StringPreference;

public class PreferencesModule {

    StringPreference provideApplicationLocale(SharedPreferences sharedPreferences) {
        return new StringPreference(sharedPreferences, "applicationLocale", "");
    }

    IntPreference provideExerciseDataVersion(SharedPreferences sharedPreferences) {
        // Defaults to 0, so the exercise data version reads 0 until a value is stored under this
        // key.
        return new IntPreference(sharedPreferences, "firestore::data::version::exercise", 0);
    }
}
