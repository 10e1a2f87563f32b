/*
 * Reads and writes one boolean under a fixed key in SharedPreferences, returning the stored
 * default while the key is unset.
 */
package ru.evrivia.myfitness.data.prefs;

import android.content.SharedPreferences;

public class BooleanPreference extends PreferenceValue<Boolean> {

    public BooleanPreference(SharedPreferences preferences, String key, Boolean defaultValue) {
        super(preferences, key, defaultValue);
    }

    public Boolean getValue() {
        return preferences.getBoolean(key, defaultValue);
    }

    public void setValue(Boolean value) {
        // A null value throws on unboxing; apply updates memory at once and writes to disk in the
        // background.
        preferences.edit().putBoolean(key, value).apply();
    }
}
