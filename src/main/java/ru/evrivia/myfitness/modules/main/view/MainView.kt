/*
 * Callbacks the main-screen presenter uses: tutorial, workout setup, statistics, messages and
 * feedback email.
 */
package ru.evrivia.myfitness.modules.main.view

import ru.evrivia.myfitness.modules.main.model.StatisticItem

 interface MainView {

     fun showTutorial()

     fun openSetupWorkout()

     fun showStatistics(statistics: List<StatisticItem>)

     fun showMessage(message: String)

     fun sendFeedback(text: String?)


}
