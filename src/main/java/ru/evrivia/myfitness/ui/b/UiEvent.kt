package ru.evrivia.myfitness.ui.b

/**
 * Marker interface without members; any type implementing it can be delivered.
 */
interface UiEvent
