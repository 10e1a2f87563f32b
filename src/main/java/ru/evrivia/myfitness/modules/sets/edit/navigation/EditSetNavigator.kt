package ru.evrivia.myfitness.modules.sets.edit.navigation

import ru.evrivia.myfitness.callback.Completable

/**
 * Completing releases the held screen, after which navigation calls do nothing.
 */
interface EditSetNavigator: Completable {

    fun openExercise(id: Long)

}
