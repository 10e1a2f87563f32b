package ru.evrivia.myfitness.modules.setup.presenter

import ru.evrivia.myfitness.callback.Attachable
import ru.evrivia.myfitness.modules.setup.injection.screen.SetupSetsView

/**
 * Drives the sets tab; the view comes from Attachable's view property.
 */
interface SetsPresenter : Attachable<SetupSetsView?> {

    fun showSets()

    fun deleteSet(setId: Long)

    fun createSet()
}
