/*
 * Callbacks the equipment presenter uses to show an error message or the tutorial.
 */
package ru.evrivia.myfitness.modules.setup.injection.config

interface EquipmentView {

    fun showError(localizedMessage: String)

    fun showTutorial()

}
