/*
 * Contract between the statistic screen and its presenter: attach a view, load records, react to
 * record clicks, then detach.
 */
package ru.evrivia.myfitness.modules.exercise.info.statistic.presenter

import ru.evrivia.myfitness.modules.exercise.info.statistic.view.ExerciseStatisticView

interface ExerciseStatisticPresenter {

    fun onRecordClick(id: Long)

    fun attachView(view: ExerciseStatisticView)

    fun detachView()

    fun loadRecords()

}
