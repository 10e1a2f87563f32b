/*
 * Builds typed preference objects for the user's profile and app state. Most wrap an
 * RxSharedPreferences and read a default when a key is unset: 0 for target, level, gender and age,
 * and 0f for growth and weight. Wrist and last-started date pass a null default instead. The
 * tutorial-shown flag alone is built on plain SharedPreferences.
 */
package ru.evrivia.myfitness.di.providers;

import android.content.SharedPreferences;
import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import ru.evrivia.myfitness.data.prefs.BooleanPreference;

public class RxPreferenceModule {
    /**
     * Each call returns a Preference bound to the key; the value itself is read from storage only
     * when asked.
     */
    Preference<Integer> provideTargetPreference(RxSharedPreferences rxPreferences) {
        return rxPreferences.getInteger(
                "pref_target",
                0
        );
    }

    Preference<Integer> provideLevelPreference(RxSharedPreferences rxPreferences) {
        return rxPreferences.getInteger(
                "pref_level",
                0
        );
    }

    Preference<Integer> provideGenderPreference(RxSharedPreferences rxPreferences) {
        return rxPreferences.getInteger(
                "pref_gender",
                0
        );
    }

    Preference<Integer> provideAgePreference(RxSharedPreferences rxPreferences) {
        return rxPreferences.getInteger(
                "pref_age",
                0
        );
    }

    Preference<Float> provideGrowthPreference(RxSharedPreferences rxPreferences) {
        return rxPreferences.getFloat(
                "pref_growth",
                0f
        );
    }

    Preference<Float> provideWeightPreference(RxSharedPreferences rxPreferences) {
        return rxPreferences.getFloat(
                "pref_weight",
                0f
        );
    }

    /**
     * Takes SharedPreferences rather than RxSharedPreferences, so this flag is a BooleanPreference
     * that reads false until it is set.
     */
    BooleanPreference provideTutorialShownPreference(SharedPreferences sharedPreferences) {
        return new BooleanPreference(sharedPreferences, "isTutorialShown", false);
    }

    /**
     * Passes a null default, unlike the other integer preferences, which default to 0.
     */
    Preference<Integer> provideWristPreference(RxSharedPreferences rxPreferences) {
        return rxPreferences.getInteger(
                "pref_wrist",
                (Integer) null
        );
    }

    /**
     * Reads as a Long under "LastStartedDateMills" with a null default rather than a number.
     */
    Preference<Long> provideLastStartedDatePreference(RxSharedPreferences rxPreferences) {
        return rxPreferences.getLong(
                "LastStartedDateMills",
                (Long) null
        );
    }
}
