/*
 * Wraps a UiEvent so it is handled once: the first consume() returns it and every later call
 * returns null. Factory builds instances from a message or an event.
 */
package ru.evrivia.myfitness.ui.event

class SingleEvent(private val mEvent: UiEvent) {

    private var consumed = false

    fun consume(): UiEvent? {
        if (consumed) return null
        consumed = true
        return mEvent
    }

    companion object Factory {

        fun fromMessage(message: String) = fromEvent(ShowMessageEvent(message))

        fun fromEvent(event: UiEvent) = SingleEvent(event)
    }
}
