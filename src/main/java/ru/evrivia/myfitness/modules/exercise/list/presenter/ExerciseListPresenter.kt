package ru.evrivia.myfitness.modules.exercise.list.presenter

import ru.evrivia.myfitness.callback.Attachable
import ru.evrivia.myfitness.modules.exercise.list.container.ExerciseListView
import ru.evrivia.myfitness.modules.exercise.list.model.ExerciseListItem

/**
 * Gets the screen's view through the Attachable callbacks and routes exercise taps to it.
 */
interface ExerciseListPresenter : Attachable<ExerciseListView?>{
    fun openExercise(exercise: ExerciseListItem.ExerciseItem)
}
