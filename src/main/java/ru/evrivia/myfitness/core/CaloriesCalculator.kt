/*
 * Estimates calories burned from a duration in seconds and a body weight, reading the stored
 * gender preference on every call.
 */
package ru.evrivia.myfitness.core

import com.f2prateek.rx.preferences.Preference

/**
 * Calculate calories
 */
class CaloriesCalculator(private val mGender: Preference<Int>) {

    fun calculate(duration: Long, weight: Float): Long {
        // An unset gender counts as 0, the male branch.
        val gender = mGender.get() ?: 0
        return calculateForGender(duration, gender, weight)
    }

    private fun calculateForGender(duration: Long, gender: Int, weight: Float): Long {
        // Weights below 1 always yield zero calories.
        if (weight < 1) return 0
        // Integer division drops leftover seconds: 1800 s and 70 kg give 30 minutes, 0.121 × 30 ×
        // 70 = 254.1, truncated to 254.
        val minutesDuration = duration / 60
        // 0 - male, 1 - female
        return when (gender) {
            0 -> (C_MALE * minutesDuration * weight).toLong()
            1 -> (C_FEMALE * minutesDuration * weight).toLong()
            else -> 0
        }
    }

    companion object {
        private const val C_MALE = 0.121
        private const val C_FEMALE = 0.121
    }
}
