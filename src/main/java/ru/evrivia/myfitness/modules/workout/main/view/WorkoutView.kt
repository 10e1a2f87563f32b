package ru.evrivia.myfitness.modules.workout.main.view

import android.view.View
import ru.evrivia.myfitness.data.model.WorkoutRecord

/**
 * Every duration passed to this view, such as the timer and the rest time, is in milliseconds.
 */
interface WorkoutView {

    fun showTitle(title: String)
    fun showTimer(millis: Long)
    fun showMessage(message: String, action: () -> Unit)
    fun showPopup(record: WorkoutRecord)
    fun showPrompt(prompt: Prompt)
    fun setRestTime(millis: Long)
    fun setExerciseName(name: String)
    fun setSetsEnabled(enabled: Boolean)
    fun setWorkoutTitle(title: String)
    fun setFinishEnabled(enabled: Boolean)
    fun setLoading(isLoading: Boolean)

    fun showExercisesList()
    fun hideExercisesList()

    fun showRestTimer()
    fun hideRestTimer()

    fun getExerciseView(): View

    fun finishWorkout()

    /**
     * Constant names are lower camel case, so any lookup by name with valueOf must use exactly
     * this spelling.
     */
    enum class Prompt {
        cantDeleteLastExerciseError,
        letsGoTraining,
        goToNextExercise,
        workoutIsOver,
    }
}
