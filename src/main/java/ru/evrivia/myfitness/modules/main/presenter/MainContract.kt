/*
 * Presenter operations for the main screen; attachView gives the others a view to report to.
 */
package ru.evrivia.myfitness.modules.main.presenter

import ru.evrivia.myfitness.modules.main.view.MainView

interface MainContract {

    fun attachView(view: MainView)

    fun detachView()

    fun loadStatistics()

    fun sendFeedback()

    fun openSetupWorkout()
}
