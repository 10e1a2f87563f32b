/*
 * Statistic row holding a tonnage total stored as whole kilograms.
 */
package ru.evrivia.myfitness.modules.main.model

data class TonnageStatisticsItem(
        val kg: Long
): StatisticItem()
