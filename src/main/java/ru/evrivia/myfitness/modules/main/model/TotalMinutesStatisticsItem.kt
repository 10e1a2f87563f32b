/*
 * Statistic row holding a total duration counted in whole minutes.
 */
package ru.evrivia.myfitness.modules.main.model

data class TotalMinutesStatisticsItem(
        val minutes: Long
): StatisticItem()
