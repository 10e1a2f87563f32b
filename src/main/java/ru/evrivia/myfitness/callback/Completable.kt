package ru.evrivia.myfitness.callback

/**
 * Signals that work finished, without passing a value.
 */
interface Completable{
    fun onComplete()

}
