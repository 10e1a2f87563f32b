/*
 * Contract between the settings sheet and its logic. Attach and detach bracket view updates, and
 * the setters change the sound and rest values.
 */
package ru.evrivia.myfitness.modules.workout.settings.presenter

import ru.evrivia.myfitness.modules.workout.injection.SettingsView

interface SettingsPresenter {
    fun attachView(view: SettingsView)
    fun detachView()
    fun setSoundEnabled(enabled: Boolean)
    fun setRestValue(value: Int)
    fun resetToDefaults()
}
