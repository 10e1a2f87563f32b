/*
 * A UI event carrying one message string. As a data class, equal texts compare equal.
 */
package ru.evrivia.myfitness.ui.event

data class ShowMessageEvent(val message: String) : UiEvent
