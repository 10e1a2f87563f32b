/*
 * Holds one diary row with every value already formatted as text for display.
 */
package ru.evrivia.myfitness.modules.diary.mapper

data class WorkoutRecordUiModel(
    val id: Long,
    val date: String,
    val totalTime: String,
    val calories: String,
    val setsCount: String,
    val tonnage: String,
    val intensity: String
)
