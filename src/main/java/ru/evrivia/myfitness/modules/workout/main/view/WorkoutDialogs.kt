/*
 * Extension functions that build the workout screen's alert dialogs, shown from showPrompt and
 * onBackPressed. Where the user has a choice, the answer goes to the activity's WorkoutPresenter.
 */
package ru.evrivia.myfitness.modules.workout.main.view

import android.support.v7.app.AlertDialog
import ru.evrivia.myfitness.R

/**
 * Information only; closing it triggers nothing.
 */
fun WorkoutActivity.showCantDeleteError() {
    AlertDialog.Builder(this)
            .setTitle(R.string.dialog_error_title)
            .setMessage(R.string.error_cant_delete_last_exercise)
            .setPositiveButton(R.string.close) { _, _ -> }
            .show()
}

fun WorkoutActivity.showLetsGoTraining() {
    AlertDialog.Builder(this)
            .setMessage(R.string.lets_go_training)
            .setPositiveButton(R.string.close) { _, _ -> }
            .show()
}

/**
 * "Yes" finishes the workout, and "no" continues it by adding another set.
 */
fun WorkoutActivity.showWorkoutOverDialog() {
    AlertDialog.Builder(this)
            .setTitle(R.string.workout_over_title)
            .setMessage(R.string.workout_over_message)
            .setPositiveButton(R.string.yes) { _, _ -> mPresenter.finishWorkout() }
            .setNegativeButton(R.string.no) { _, _ -> mPresenter.addSet() }
            .show()
}

/**
 * "Yes" advances to the next exercise, and "no" stays on the current one by adding a set.
 */
fun WorkoutActivity.showGoToNextDialog() {
    AlertDialog.Builder(this)
            .setTitle(R.string.training)
            .setMessage(R.string.go_to_next_exercise)
            .setPositiveButton(R.string.yes) { _, _ -> mPresenter.moveToNextExercise() }
            .setNegativeButton(R.string.no) { _, _ -> mPresenter.addSet() }
            .show()
}

/**
 * "No" only closes the dialog, and the workout keeps running.
 */
fun WorkoutActivity.showFinishDialog() {
    AlertDialog.Builder(this)
            .setTitle(R.string.finish_workout_alert_title)
            .setMessage(R.string.finish_workout_alert_text)
            .setPositiveButton(R.string.yes) { _, _ -> mPresenter.finishWorkout() }
            .setNegativeButton(R.string.no) { _, _ -> }
            .show()
}
