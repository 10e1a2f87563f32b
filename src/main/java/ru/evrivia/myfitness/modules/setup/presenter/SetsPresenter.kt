package ru.evrivia.myfitness.modules.setup.presenter

import ru.evrivia.myfitness.callback.Listener
import ru.evrivia.myfitness.modules.setup.injection.screen.SetupSetsView

/**
 * Drives the sets tab; the view comes from Listener's view property.
 */
interface SetsPresenter : Listener<SetupSetsView?> {

    fun showSets()

    fun deleteSet(setId: Long)

    fun createSet()
}
