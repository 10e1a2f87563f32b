/*
 * Contract for recording a workout start and loading the statistics list as a Single.
 */
package ru.evrivia.myfitness.modules.main.statistics

import ru.evrivia.myfitness.modules.main.model.StatisticItem
import rx.Single

interface StatisticsSource {
    fun markStarted()

    fun loadStatistics(): Single<List<StatisticItem>>
}
