/*
 * Operations for the exercise list screen: its two tutorials, adding exercises, posting a workout
 * event and binding an ExercisesView.
 */
package ru.evrivia.myfitness.modules.workout.presenter

import ru.evrivia.myfitness.modules.workout.exercises.ExercisesView

interface WorkoutListPresenter {
    fun completeListTutorial()
    fun addExercise()
    fun postWorkoutEvent()
    fun attachView(view: ExercisesView)
    fun detachView()
    fun checkExpandedTutorial()
    fun completeExpandedTutorial()
}
