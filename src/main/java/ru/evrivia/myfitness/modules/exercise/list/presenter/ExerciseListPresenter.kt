package ru.evrivia.myfitness.modules.exercise.list.presenter

import ru.evrivia.myfitness.callback.Listener
import ru.evrivia.myfitness.modules.exercise.list.container.ExerciseListView
import ru.evrivia.myfitness.modules.exercise.list.model.ExerciseListItem

/**
 * Gets the screen's view through the Listener callbacks and routes exercise taps to it.
 */
interface ExerciseListPresenter : Listener<ExerciseListView?>{
    fun openExercise(exercise: ExerciseListItem.ExerciseItem)
}
