/*
 * Bottom-sheet workout settings screen that shows rest time and sound state from SettingsPresenter
 * and sends user edits back to it. Setup must inject, bind the dialog's views, attach to the
 * presenter and then install listeners. The presenter pushes values through showRestAndSound, and
 * seek-bar edits are debounced before they reach it.
 */
package ru.evrivia.myfitness.modules.workout.injection

import android.os.Bundle
import android.widget.Button
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.modules.workout.main.view.WorkoutActivity
import ru.evrivia.myfitness.modules.workout.settings.presenter.SettingsPresenter
import ru.evrivia.myfitness.ui.fragment.BaseBottomSheetFragment

class WorkoutSettingsFragment : BaseBottomSheetFragment(), SettingsView {

    @Inject
    internal lateinit var presenter: SettingsPresenter

    lateinit var resetToDefaultValuesButton: Button
    lateinit var soundEnableSwitch: Switch
    lateinit var restSeekBar: SeekBar
    lateinit var restTimerValue: TextView

    override fun getLayoutId(): Int = R.layout.fragment_workout_settings

    /**
     * Listeners are installed after attachView, so the initial isChecked set by the presenter does
     * not call back into it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        injectDependencies()
        bindViews()
        presenter.attachView(this)
        bindListeners()
    }

    override fun onDetach() {
        presenter.detachView()
        super.onDetach()
    }

    override fun getTitle(): String {
        return "WorkoutSettingsFragment"
    }

    /**
     * Once listeners are bound, setting progress also emits on the seek-bar stream, so a reset
     * value flows back to setRestValue after the debounce.
     */
    override fun showRestAndSound(restValue: Int, soundEnabled: Boolean) {
        setRestTextValue(restValue)
        soundEnableSwitch.isChecked = soundEnabled
        restSeekBar.progress = restValue
    }

    /**
     * Requires the host activity to be a WorkoutActivity; any other host throws ClassCastException
     * here.
     */
    private fun injectDependencies() {
        (activity as WorkoutActivity).component.injectDialog(this)
    }

    /**
     * Views are looked up in the dialog rather than the fragment view, so the dialog must already
     * exist, which it does by onActivityCreated.
     */
    private fun bindViews() {
        resetToDefaultValuesButton = dialog.findViewById<Button>(R.id.resetToDefaultValues)
        soundEnableSwitch = dialog.findViewById<Switch>(R.id.soundEnableSwitch)
        restTimerValue = dialog.findViewById<TextView>(R.id.restTimerValue)
        restSeekBar = dialog.findViewById<SeekBar>(R.id.restSeekBar)
    }

    private fun bindListeners() {
        resetToDefaultValuesButton.setOnClickListener { presenter.resetToDefaults() }
        soundEnableSwitch.setOnCheckedChangeListener { _, state ->
            presenter.setSoundEnabled(state)
        }

        // Seek bar changes update the label on the main thread and reach the presenter after 200 ms of quiet
        val restTextChanges = com.jakewharton.rxbinding.widget.RxSeekBar
            .changes(restSeekBar)
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .doOnNext(this::setRestTextValue)
            .debounce(200, TimeUnit.MILLISECONDS)

        // Debounce without a scheduler emits on RxJava's computation scheduler, so setRestValue
        // runs off the main thread. For example, dragging from 30 to 45 quickly updates the label
        // each step but hands the presenter only 45.
        restTextChanges.subscribe(presenter::setRestValue)
    }

    private fun setRestTextValue(value: Int) {
        restTimerValue.text = getString(R.string.settings_rest_timer_format, value)
    }

    companion object
}
