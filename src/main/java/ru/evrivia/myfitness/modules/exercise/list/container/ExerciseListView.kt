/*
 * Callback the presenter uses to ask the screen to open an exercise.
 */
package ru.evrivia.myfitness.modules.exercise.list.container

import ru.evrivia.myfitness.modules.exercise.list.model.ExerciseListItem

interface ExerciseListView {

    fun openExercise(exercise: ExerciseListItem.ExerciseItem)

}
