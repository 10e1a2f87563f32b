/*
 * Tests whether an action targets a given exercise. Only ChangeExercise, ChangeApproach and
 * ReloadExercise can match; every other action returns false, even when it holds that index.
 */
package ru.evrivia.myfitness.modules.workout.action

fun WorkoutAction.matchesExerciseIndex(index: Int): Boolean = when (this) {
    is WorkoutAction.ChangeExercise -> exerciseIndex == index
    is WorkoutAction.ChangeApproach -> exerciseIndex == index
    is WorkoutAction.ReloadExercise -> exerciseIndex == index
    is WorkoutAction.Dismiss, is WorkoutAction.SwapExercise, is WorkoutAction.AddApproach -> false
}
