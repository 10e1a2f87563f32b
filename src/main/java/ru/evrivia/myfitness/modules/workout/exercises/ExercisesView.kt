/*
 * Screen callbacks that start the intro and add-exercise hint sequences.
 */
package ru.evrivia.myfitness.modules.workout.exercises

interface ExercisesView{
    fun showIntro()
    fun showAddExercise()
}
