/*
 * Calls a host makes on one exercise's presenter: view binding, teardown, navigation and border
 * updates.
 */
package ru.evrivia.myfitness.modules.workout.exercise

import ru.evrivia.myfitness.modules.workout.exercise.view.ExerciseView

interface ExerciseLifecycle {

	fun attach(view: ExerciseView)
	fun detach()
	fun destroy()
	fun openExercise()
	fun swapExercise()
	fun updateBorderColor()
}
