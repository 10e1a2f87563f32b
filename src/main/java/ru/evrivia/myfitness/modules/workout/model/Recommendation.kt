/*
 * Row data: either a past record with an id, a date and numeric values, or a suggestion holding
 * display strings.
 */
package ru.evrivia.myfitness.modules.workout.model

import java.util.Date

sealed class Recommendation {
    class Completed(val id:Long, val date: Date, val weight: Double, val reps: Long): Recommendation()
    class Suggestion(val weight: String, val reps: String): Recommendation()
}
