/*
 * Statistic row holding a workout count for the main screen list.
 */
package ru.evrivia.myfitness.modules.main.model

data class WorkoutCountStatisticsItem(
        val count: Long
) : StatisticItem()
