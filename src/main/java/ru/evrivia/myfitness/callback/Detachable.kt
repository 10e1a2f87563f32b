package ru.evrivia.myfitness.callback

/**
 * Releases what the object holds of its screen.
 */
interface Detachable{
    fun detach()

}
