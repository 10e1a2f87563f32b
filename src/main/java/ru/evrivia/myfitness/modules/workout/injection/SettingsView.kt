/*
 * Display contract through which the settings presenter pushes the current rest value and sound
 * state.
 */
package ru.evrivia.myfitness.modules.workout.injection

interface SettingsView {
    fun showRestAndSound(restValue: Int, soundEnabled: Boolean)
}
