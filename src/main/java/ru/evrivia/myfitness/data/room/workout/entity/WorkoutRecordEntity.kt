/*
 * Immutable summary of one workout: duration, set count, tonnage and calories.
 */
package ru.evrivia.myfitness.data.room.workout.entity

import java.util.Date

data class WorkoutRecordEntity(
    val id: Long,
    val date: Date,
    val duration: Long,
    val setsCount: Long,
    val tonnage: Double,
    val calories: Long
)
