package ru.evrivia.myfitness.modules.workout.exercise

import ru.evrivia.myfitness.modules.workout.model.WorkoutExerciseUpdateInfo

/**
 * Set-level callbacks raised by rows and views, implemented by ExercisePresenter.
 */
interface ExerciseActions {
	fun completeExercise()
	fun updateSet(updateInfo: WorkoutExerciseUpdateInfo)
	fun selectSet(index: Int)
	fun startRest(duration: Long)
	fun refreshSets()
	fun removeSet(index: Int)
}
