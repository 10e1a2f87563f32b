/*
 * Statistic row holding a calorie total for the main screen list.
 */
package ru.evrivia.myfitness.modules.main.model

data class CaloriesStatisticsItem(
        val calories: Long
): StatisticItem()
