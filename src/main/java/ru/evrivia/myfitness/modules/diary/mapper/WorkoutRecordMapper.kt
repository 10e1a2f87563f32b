/*
 * Turns a stored workout record into display strings: the date via DateUtils, the duration as
 * hours:minutes:seconds, and calories, tonnage and intensity through formatted resource strings.
 * Intensity is derived from both duration and tonnage, so those two fields each feed two outputs.
 */
package ru.evrivia.myfitness.modules.diary.mapper

import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.core.resources.ResourceProvider
import ru.evrivia.myfitness.data.room.workout.entity.WorkoutRecordEntity
import ru.evrivia.myfitness.utils.DateUtils

class WorkoutRecordMapper (
    private val mResourcesManager: ResourceProvider
) {

    fun map(entity: WorkoutRecordEntity): WorkoutRecordUiModel {
        return WorkoutRecordUiModel(
            id = entity.id,
            date = DateUtils.toWorkoutRecordFormat(entity.date),
            totalTime = formatDuration(entity.duration),
            calories = mResourcesManager.getFormattedString(
                R.string.totalCalories,
                entity.calories
            ),
            setsCount = entity.setsCount.toString(),
            tonnage = formatTonnage(entity.tonnage),
            intensity = formatIntensity(entity)
        )
    }

    /**
     * Treats duration as seconds. For example, 3725 gives 5 seconds and 62 minutes, which is 1
     * hour 2 minutes, so the result is "01:02:05". Hours are not capped, so 360000 prints as
     * "100:00:00".
     */
    private fun formatDuration(duration: Long): String {
        val seconds = duration % 60
        val minutes = duration / 60

        val hour = minutes / 60
        val minute = minutes % 60

        return String.format("%02d:%02d:%02d", hour, minute, seconds)
    }

    private fun formatTonnage(tonnage: Double): String {
        return mResourcesManager.getFormattedString(
            R.string.kg_numeric_system_format,
            tonnage
        )
    }

    private fun formatIntensity(entity: WorkoutRecordEntity): String {
        val intensity = calculateIntensity(entity.duration, entity.tonnage)
        return mResourcesManager.getFormattedString(
            R.string.intensity_numeral_system_format,
            intensity
        )
    }

    // Tonnage per whole minute of the workout
    private fun calculateIntensity(duration: Long, tonnage: Double): Double {
        // Integer division drops partial minutes, so 150 seconds counts as 2. Anything under 60
        // seconds gives 0, and the guard then returns 0.0 instead of dividing by zero.
        val minutes = duration / 60
        return if (minutes > 0) tonnage / minutes else 0.0
    }
}
