/*
 * Statistic row carrying already formatted subscription status text for display.
 */
package ru.evrivia.myfitness.modules.main.model

data class SubscriptionStatisticsItem(
        val label: String
): StatisticItem()
