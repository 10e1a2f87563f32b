/*
 * Reads and writes one int under a fixed key in SharedPreferences, returning the stored default
 * while the key is unset.
 */
package ru.evrivia.myfitness.data.prefs;

import android.content.SharedPreferences;

public class IntPreference extends PreferenceValue<Integer> {

    public IntPreference(SharedPreferences preferences, String key, Integer defaultValue) {
        super(preferences, key, defaultValue);
    }

    public Integer getValue() {
        return preferences.getInt(key, defaultValue);
    }

    public void setValue(Integer value) {
        // A null value throws on unboxing; apply updates memory at once and writes to disk later.
        preferences.edit().putInt(key, value).apply();
    }
}
