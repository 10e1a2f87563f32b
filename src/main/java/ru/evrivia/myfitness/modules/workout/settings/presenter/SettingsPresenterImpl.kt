/*
 * Keeps workout rest and sound settings in a shared WorkoutSession and mirrors them to an attached
 * view. Attaching pushes the current values at once. Setters write the session directly, and only
 * rest changes are also emitted on the WorkoutActions bus. Reset goes through setRestValue, so the
 * default rest is emitted too, then refreshes the view.
 */
package ru.evrivia.myfitness.modules.workout.settings.presenter

import ru.evrivia.myfitness.modules.workout.action.WorkoutSession
import ru.evrivia.myfitness.modules.workout.main.actions.WorkoutActions
import ru.evrivia.myfitness.modules.workout.injection.SettingsView

class SettingsPresenterImpl(
    private val context: WorkoutSession,
    private val eventBus: WorkoutActions
) : SettingsPresenter {

    private var view: SettingsView? = null

    override fun attachView(view: SettingsView) {
        this.view = view
        view.showRestAndSound(context.restSeconds, context.isSoundEnabled)
    }

    override fun detachView() {
        this.view = null
    }

    override fun setSoundEnabled(enabled: Boolean) {
        context.isSoundEnabled = enabled
    }

    override fun setRestValue(value: Int) {
        context.restSeconds = value
        eventBus.emitRestValue(value)
    }

    override fun resetToDefaults() {
        setRestValue(context.defaultRestSeconds)
        context.isSoundEnabled = true
        // Does nothing when no view is attached; the session and bus are still updated.
        view?.showRestAndSound(context.restSeconds, context.isSoundEnabled)
    }
}
