/*
 * Callback through which a presenter asks its screen to show a text message.
 */
package ru.evrivia.myfitness.modules.setup.injection.screen

interface SetupSetsView {

    fun showMessage(message: String)
}
