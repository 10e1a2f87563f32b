/*
 * Estimates calories from duration and weight; weights under 1 and activity codes other than 0 or
 * 1 yield 0.
 */
package ru.evrivia.myfitness.utils

object CalorieCalculator {

    fun calculateCalories(durationSeconds: Long, activity: Int, weight: Float): Long {
        if (weight < 1) return 0

        // Only whole minutes count, so 119 seconds gives 1.
        val durationMinutes: Long = durationSeconds / 60
        var calories: Long = 0

        when (activity) {
            0 -> calories = (0.121 * durationMinutes * weight).toLong()
            1 -> calories = (0.121 * durationMinutes * weight).toLong()
        }

        return calories
    }
}
