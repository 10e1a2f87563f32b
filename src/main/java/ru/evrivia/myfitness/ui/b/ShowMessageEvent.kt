package ru.evrivia.myfitness.ui.b

/**
 * Wraps plain text as a UiEvent; SingleEvent.fromMessage builds it.
 */
data class ShowMessageEvent(val message: String) : UiEvent
