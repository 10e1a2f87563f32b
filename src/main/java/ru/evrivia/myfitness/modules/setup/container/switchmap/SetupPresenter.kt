package ru.evrivia.myfitness.modules.setup.container.switchmap

import ru.evrivia.myfitness.callback.Completable

/**
 * Drives the setup container; onComplete detaches its view and navigator.
 */
interface SetupPresenter : Completable {
    fun start()
}
