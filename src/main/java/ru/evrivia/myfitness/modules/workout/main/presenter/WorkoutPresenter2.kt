package ru.evrivia.myfitness.modules.workout.main.presenter

import ru.evrivia.myfitness.modules.workout.main.view.WorkoutView

/**
 * View lifecycle, loading state and exercise list visibility.
 */
interface WorkoutPresenter2 {

    fun detachView()

    fun attachView(view: WorkoutView)

    fun setActive(value: Boolean)

    fun togglePause()

    fun advance()
}
