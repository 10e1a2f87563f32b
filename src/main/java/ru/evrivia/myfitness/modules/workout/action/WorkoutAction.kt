/*
 * Defines the closed set of workout actions. Most carry the index of the exercise they target,
 * ChangeApproach also carries an approach index, and Dismiss carries nothing.
 */
package ru.evrivia.myfitness.modules.workout.action

sealed class WorkoutAction {

    data class ChangeExercise(val exerciseIndex: Int) : WorkoutAction()

    data class SwapExercise(val exerciseIndex: Int) : WorkoutAction()

    object Dismiss : WorkoutAction()

    data class ReloadExercise(val exerciseIndex: Int) : WorkoutAction()

    data class AddApproach(val exerciseIndex: Int) : WorkoutAction()

    data class ChangeApproach(
        val exerciseIndex: Int,
        val approachIndex: Int
    ) : WorkoutAction()

}
