package ru.evrivia.myfitness.modules.workout.main.presenter

import ru.evrivia.myfitness.modules.workout.main.view.WorkoutView

/**
 * View lifecycle, active state, rest timer pause and advancing to the next set.
 */
interface RestTimerPresenter {

    fun detachView()

    fun attachView(view: WorkoutView)

    fun setActive(value: Boolean)

    fun togglePause()

    fun advance()
}
