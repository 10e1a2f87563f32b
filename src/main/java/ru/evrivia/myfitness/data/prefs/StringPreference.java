/*
 * Reads and writes one string under a fixed key in SharedPreferences, returning the stored default
 * while the key is unset.
 */
package ru.evrivia.myfitness.data.prefs;

import android.content.SharedPreferences;

public class StringPreference extends PreferenceValue<String> {

    public StringPreference(SharedPreferences preferences, String key, String defaultValue) {
        super(preferences, key, defaultValue);
    }

    public String getValue() {
        return preferences.getString(key, defaultValue);
    }

    public void setValue(String value) {
        // Putting null removes the key, so later reads fall back to defaultValue.
        preferences.edit().putString(key, value).apply();
    }
}
