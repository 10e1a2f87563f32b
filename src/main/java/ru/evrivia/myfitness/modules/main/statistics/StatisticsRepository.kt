package ru.evrivia.myfitness.modules.main.statistics

import android.content.Context
import com.c.a.a.e
import ru.evrivia.myfitness.data.room.dao.WorkoutStatsDao
import ru.evrivia.myfitness.modules.main.model.CaloriesStatisticsItem
import ru.evrivia.myfitness.modules.main.model.DurationStatisticsItem
import ru.evrivia.myfitness.modules.main.model.StatisticItem
import ru.evrivia.myfitness.modules.main.model.TotalCountStatisticsItem
import ru.evrivia.myfitness.modules.main.model.WeightStatisticsItem
import ru.evrivia.myfitness.ui.receiver.missing.workouts.MissingWorkoutsRestartReceiver
import ru.evrivia.myfitness.utils.CalorieCalculator
import rx.Single
import rx.schedulers.Schedulers

class StatisticsRepository(
        private val mContext: Context,
        private val mLastStartedDate: e<Long>,
        private val mGender: e<Int>,
        private val mDao: WorkoutStatsDao) : StatisticsSource {

    /**
     * Saves the current time in milliseconds, then triggers MissingWorkoutsRestartReceiver.
     */
    override fun markStarted() {
        this.mLastStartedDate.a(System.currentTimeMillis())
        MissingWorkoutsRestartReceiver.sendRestart(this.mContext)
    }

    override fun loadStatistics(): Single<List<StatisticItem>> {
        // The four sources run one after another, so the list order is always total count,
        // duration, tonnage, then calories.
        return Single.concat(loadTotalCount(), loadStreakCount(), loadRecentCount(), loadVolume())
                .i()
                .toSingle()
    }

    private fun loadTotalCount(): Single<StatisticItem> {
        return Single.fromCallable { mDao.countRecords() }
                .b(Schedulers.b())
                .b { cnt ->
                    TotalCountStatisticsItem(cnt)
                }
    }

    private fun loadStreakCount(): Single<StatisticItem> {
        // Builds the duration item from the summed duration, widened to Long.
        return Single.fromCallable { mDao.sumDuration() }
                .b(Schedulers.b())
                .b { cnt ->
                    DurationStatisticsItem(cnt.toLong())
                }
    }

    private fun loadRecentCount(): Single<StatisticItem> {
        // Builds the weight item from the summed tonnage, widened to Long.
        return Single.fromCallable { mDao.sumTonnage() }
                .b(Schedulers.b())
                .b { cnt ->
                    WeightStatisticsItem(cnt.toLong())
                }
    }

    private fun loadVolume(): Single<StatisticItem> {
        return Single.fromCallable {
                    // If no gender value is stored, 0 is passed to the calorie calculation.
                    val genderValue = mGender.a() ?: 0
                    val stats = mDao.getAllRecords()
                    var calories = 0L

                    // sum the calories of every recorded workout
                    val colDuration = stats.getColumnIndex("duration")
                    val colWeight = stats.getColumnIndex("weight")
                    // The cursor starts before the first row, so each row is read once; with no
                    // rows the total stays 0.
                    while (stats.moveToNext()) {
                        val duration = stats.getLong(colDuration)
                        val weight = stats.getFloat(colWeight)
                        calories += CalorieCalculator.calculateCalories(duration, genderValue, weight)
                    }

                    calories
                }
                .b(Schedulers.b())
                .b { calories ->
                    CaloriesStatisticsItem(calories)
                }
    }
}
