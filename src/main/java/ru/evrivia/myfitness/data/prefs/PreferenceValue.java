/*
 * Holds the SharedPreferences store, key and fallback default that each typed subclass reads and
 * writes through its getValue and setValue.
 */
package ru.evrivia.myfitness.data.prefs;

import android.content.SharedPreferences;

public abstract class PreferenceValue<T> {

    protected final SharedPreferences preferences;
    protected final String key;
    protected final T defaultValue;


    public PreferenceValue(SharedPreferences preferences, String key, T defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
