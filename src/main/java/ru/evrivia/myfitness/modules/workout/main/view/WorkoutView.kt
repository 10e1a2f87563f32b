/*
 * Describes what a workout presenter can ask the screen to do: show timers, prompts and dialogs,
 * navigate to exercises and records, schedule rest alerts, and start the hint tutorial.
 */
package ru.evrivia.myfitness.modules.workout.main.view

import android.view.View
import ru.evrivia.myfitness.data.model.WorkoutRecord

interface WorkoutView {

    fun showRestValue(restValue: String)
    fun openExercise(exerciseId: Long)
    /**
     * The dialog is expected to run deleteFunc only when the user confirms.
     */
    fun showDeleteExerciseDialog(exerciseName: String, deleteFunc: () -> Unit)
    fun showWorkoutResult(workoutRecord: WorkoutRecord)
    fun showPrompt(prompt: Prompt)
    fun openRecord(recordId: Long)
    fun showWorkoutTime(timeValue: String)
    fun showPlayIcon(show: Boolean)
    fun showError(message: String)
    fun scheduleRestIsOver(isSoundEnabled: Boolean)
    fun setRestToggleEnabled(enabled: Boolean)

    fun showSettings()
    fun showExercisesList()

    fun openExercisePicker()
    fun playRestOverSound()

    /**
     * This view is exposed so callers can position or target the rest area.
     */
    fun getRestView(): View

    fun showHints()

    /**
     * These are the fixed prompt kinds the screen shows through showPrompt.
     */
    enum class Prompt {
        cantDeleteLastExerciseError,
        letsGoTraining,
        goToNextExercise,
        workoutIsOver,
    }
}
