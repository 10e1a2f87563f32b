/*
 * Collects workout statistics from the DAO and the preferences, and records when a workout starts.
 * loadStatistics runs four queries on the io scheduler and joins their items in a fixed order:
 * count, minutes, tonnage and calories. On success the list holds those four items in that order.
 * markStarted stores the current time, then calls the restart receiver's sendRestart with the
 * context.
 */
package ru.evrivia.myfitness.modules.main.statistics

import android.content.Context
import com.f2prateek.rx.preferences.Preference
import ru.evrivia.myfitness.data.room.dao.WorkoutStatsDao
import ru.evrivia.myfitness.modules.main.model.CaloriesStatisticsItem
import ru.evrivia.myfitness.modules.main.model.TotalMinutesStatisticsItem
import ru.evrivia.myfitness.modules.main.model.StatisticItem
import ru.evrivia.myfitness.modules.main.model.WorkoutCountStatisticsItem
import ru.evrivia.myfitness.modules.main.model.TonnageStatisticsItem
import ru.evrivia.myfitness.ui.receiver.missing.workouts.MissingWorkoutsRestartReceiver
import ru.evrivia.myfitness.utils.CalorieCalculator
import rx.Single
import rx.schedulers.Schedulers

class StatisticsRepository(
        private val mContext: Context,
        private val mLastStartedDate: Preference<Long>,
        private val mGender: Preference<Int>,
        private val mDao: WorkoutStatsDao) : StatisticsSource {

    override fun markStarted() {
        this.mLastStartedDate.set(System.currentTimeMillis())
        MissingWorkoutsRestartReceiver.sendRestart(this.mContext)
    }

    override fun loadStatistics(): Single<List<StatisticItem>> {
        // concat subscribes to each Single only after the one before it ends, so the queries run
        // one after another; an error in any of them fails the whole result.
        return Single.concat(loadTotalCount(), loadTotalMinutes(), loadTonnage(), loadCalories())
                .toList()
                .toSingle()
    }

    private fun loadTotalCount(): Single<StatisticItem> {
        return Single.fromCallable { mDao.countRecords() }
                .subscribeOn(Schedulers.io())
                .map { cnt ->
                    WorkoutCountStatisticsItem(cnt)
                }
    }

    private fun loadTotalMinutes(): Single<StatisticItem> {
        // Builds the duration item from the summed seconds, widened to Long and divided into minutes.
        return Single.fromCallable { mDao.sumDuration() }
                .subscribeOn(Schedulers.io())
                .map { seconds ->
                    TotalMinutesStatisticsItem(seconds.toLong() / 60)
                }
    }

    private fun loadTonnage(): Single<StatisticItem> {
        // The tonnage sum is converted to Long before it is wrapped.
        return Single.fromCallable { mDao.sumTonnage() }
                .subscribeOn(Schedulers.io())
                .map { tonnage ->
                    TonnageStatisticsItem(tonnage.toLong())
                }
    }

    private fun loadCalories(): Single<StatisticItem> {
        return Single.fromCallable {
                    // If the gender preference is unset, 0 is used.
                    val genderValue = mGender.get() ?: 0
                    val stats = mDao.getAllRecords()
                    var calories = 0L

                    // sum the calories of every recorded workout
                    val colDuration = stats.getColumnIndex("duration")
                    val colWeight = stats.getColumnIndex("weight")
                    // Rows are read in turn. For example, a row with duration 1800 and weight 70
                    // adds calculateCalories(1800, gender, 70) to the running total.
                    while (stats.moveToNext()) {
                        val duration = stats.getLong(colDuration)
                        val weight = stats.getFloat(colWeight)
                        calories += CalorieCalculator.calculateCalories(duration, genderValue, weight)
                    }
                    // The cursor is closed before the total is returned; with no rows the total
                    // stays 0.
                    stats.close()

                    calories
                }
                .subscribeOn(Schedulers.io())
                .map { calories ->
                    CaloriesStatisticsItem(calories)
                }
    }
}
