/*
 * Copies stored user settings from SharedPreferences into Firebase Analytics user properties, but
 * only when the logging flag is on. logParameters is the single entry point. It gets the analytics
 * instance once and passes it to the three helpers, and each helper maps a stored integer to a
 * text label.
 */
package ru.evrivia.myfitness.core

import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.analytics.FirebaseAnalytics
import ru.evrivia.myfitness.constants.AppConstants
import ru.evrivia.myfitness.utils.Logger

class ParameterLogger(private val context: Context, private val prefs: SharedPreferences) {

    companion object {
        /**
         * These are the analytics property names, separate from the preference keys read below.
         */
        private const val appLocale = "app_locale"
        private const val gender = "gender"
        private const val level = "user_level"
        private const val target = "user_target"
    }

    fun logParameters() {
        if (!AppConstants.Flags.ENABLE_LOGGING) return
        Logger.logInfo("ParameterLogger", "Logging parameters")
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        // A missing locale is sent as an empty string.
        firebaseAnalytics.setUserProperty(appLocale, prefs.getString("applicationLocale", ""))
        logGender(firebaseAnalytics)
        logLevel(firebaseAnalytics)
        logTarget(firebaseAnalytics)
    }

    private fun logGender(analytics: FirebaseAnalytics) {
        val selectedGender = prefs.getInt("pref_gender", 0)
        // Any nonzero value, not only 1, is reported as female.
        analytics.setUserProperty(gender, if (selectedGender == 0) "male" else "female")
    }

    private fun logLevel(analytics: FirebaseAnalytics) {
        // The default of 4 falls outside 0–2, so an unset level is reported as not specified.
        val levelInt = prefs.getInt("pref_level", 4)
        val levelString: String = when(levelInt){
            0 -> "beginner"
            1 -> "intermediate"
            2 -> "expert"
            else -> "not specified"
        }
        analytics.setUserProperty(level, levelString)
    }

    private fun logTarget(analytics: FirebaseAnalytics) {
        // The default of 4 lies past 0–3, so an unset target is reported as not specified.
        val targetInt = prefs.getInt("pref_target", 4)
        val targetString = when(targetInt){
            0 -> "tonus"
            1 -> "relief"
            2 -> "mass"
            3 -> "strength"
            else -> "not specified"
        }
        analytics.setUserProperty(target, targetString)
    }
}
