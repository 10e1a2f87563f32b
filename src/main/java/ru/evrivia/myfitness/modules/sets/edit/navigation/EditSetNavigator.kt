package ru.evrivia.myfitness.modules.sets.edit.navigation

import ru.evrivia.myfitness.callback.Detachable

/**
 * Detaching releases the held screen, after which navigation calls do nothing.
 */
interface EditSetNavigator: Detachable {

    fun openExercise(id: Long)

}
