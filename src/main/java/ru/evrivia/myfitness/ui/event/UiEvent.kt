/*
 * A marker interface with no members for events the UI reacts to, such as ShowMessageEvent and
 * PremiumAlert.
 */
package ru.evrivia.myfitness.ui.event

interface UiEvent
