/*
 * Raw text of one set's weight and reps, with that set's position.
 */
package ru.evrivia.myfitness.modules.workout.model

data class WorkoutExerciseUpdateInfo(
		val index: Int,
		val weight: String,
		val reps: String
)
