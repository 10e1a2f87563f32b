/*
 * Set callbacks that ExercisePresenter implements: adding, editing, selecting and removing sets,
 * plus opening a record.
 */
package ru.evrivia.myfitness.modules.workout.exercise

import ru.evrivia.myfitness.modules.workout.model.WorkoutExerciseUpdateInfo

interface ExerciseActions {
	fun addSet()
	fun updateSet(updateInfo: WorkoutExerciseUpdateInfo)
	fun selectSet(index: Int)
	fun openRecord(recordId: Long)
	fun refreshSets()
	fun removeSet(index: Int)
}
