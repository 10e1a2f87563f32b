/*
 * Supplies fixed workout timing numbers looked up by intensity and type codes, plus a bounded
 * random pick.
 */
package ru.evrivia.myfitness.timing

import java.util.Random

object TrainingTiming {

    fun nextInRange(max: Int, min: Int, random: Random): Int {
        // This reduces to max - min, so the result runs from min up to but not including max; for
        // example, min 3 and max 5 give 3 or 4. nextInt throws when max is not above min.
        val difference = max - 1 - min + 1
        return random.nextInt(difference) + min
    }

    /**
     * Unknown types give 0; for example, type 1 with intensity 2 gives 45.
     */
    fun getDuration(intensity: Int, type: Int): Int {
        when (type) {
            0 -> return if (intensity != 0) 90 else 120
            1 -> when (intensity) {
                0 -> return 60
                1, 2 -> return 45
                else -> return 240
            }
            2 -> when (intensity) {
                0 -> return 120
                1, 2 -> return 60
                else -> return 240
            }
            3 -> if (intensity == 0) return 300 else return 240
            else -> return 0
        }
    }

    fun getRepetitions(intensity: Int, type: Int): Int {
        when (type) {
            0 -> when (intensity) {
                0, 1 -> return 3
                2 -> return 4
                else -> return 4
            }
            1 -> when (intensity) {
                0 -> return 4
                1, 2 -> return 5
                else -> return 4
            }
            2 -> return if (intensity != 0) 4 else 3
            3 -> when (intensity) {
                0 -> return 2
                1 -> return 3
                2 -> return 4
                else -> return 2
            }
        }
        // Types outside 0 to 3 fall through to here.
        return 2
    }
}
