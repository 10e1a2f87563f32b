package ru.evrivia.myfitness.modules.workout.main.presenter

import ru.evrivia.myfitness.modules.workout.main.view.WorkoutView

/**
 * Main workout screen: timer, exercise list and settings sheets, set and exercise steps, finish.
 */
interface WorkoutPresenter {

    fun attachView(view: WorkoutView)

    fun detachView()

    fun showSettings()

    fun showExercisesList()

    fun loadExercises(exerciseIds: List<Long>)

    fun addSet()

    fun moveToNextExercise()

    fun finishWorkout()

    fun completeTutorial()
}
