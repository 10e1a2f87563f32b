package ru.evrivia.myfitness.modules.setup.container.switchmap

import ru.evrivia.myfitness.callback.Detachable

/**
 * Drives the setup container; detach drops its view and navigator.
 */
interface SetupPresenter : Detachable {
    fun start()
}
