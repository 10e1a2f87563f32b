package ru.evrivia.myfitness.di.providers;

import android.content.SharedPreferences;
import com.c.a.a.e;
import com.c.a.a.f;
import ru.evrivia.myfitness.data.prefs.BooleanPreference;

/**
 * Each method passes a fixed key plus a typed second argument to rxPreferences; renaming a key
 * detaches it from values saved under the old one.
 */
public class RxPreferenceModule {
    com.c.a.a.e<Integer> provideTargetPreference(f rxPreferences) {
        return rxPreferences.a(
                "pref_target",
                0
        );
    }

    com.c.a.a.e<Integer> provideLevelPreference(f rxPreferences) {
        return rxPreferences.a(
                "pref_level",
                0
        );
    }

    com.c.a.a.e<Integer> provideGenderPreference(f rxPreferences) {
        return rxPreferences.a(
                "pref_gender",
                0
        );
    }

    com.c.a.a.e<Integer> provideAgePreference(f rxPreferences) {
        return rxPreferences.a(
                "pref_age",
                0
        );
    }

    /**
     * The literal 0f selects the Float overload; a plain 0 would resolve to the Integer one and no
     * longer match the declared return type.
     */
    com.c.a.a.e<Float> provideGrowthPreference(f rxPreferences) {
        return rxPreferences.a(
                "pref_growth",
                0f
        );
    }

    com.c.a.a.e<Float> provideWeightPreference(f rxPreferences) {
        return rxPreferences.a(
                "pref_weight",
                0f
        );
    }

    /**
     * Unlike the others, this uses plain SharedPreferences with key isTutorialShown and default
     * false.
     */
    BooleanPreference provideTutorialShownPreference(SharedPreferences sharedPreferences) {
        return new BooleanPreference(sharedPreferences, "isTutorialShown", false);
    }

    /**
     * The cast on null picks the Integer overload; an uncast null would be ambiguous between the
     * Integer, Float and Long variants.
     */
    com.c.a.a.e<Integer> provideWristPreference(f rxPreferences) {
        return rxPreferences.a(
                "pref_wrist",
                (Integer) null
        );
    }

    e<Long> provideLastStartedDatePreference(f rxPreferences) {
        return rxPreferences.a(
                "LastStartedDateMills",
                (Long) null
        );
    }
}
