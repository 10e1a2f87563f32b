/*
 * Keeps the current view and forwards each openExercise call to it; a call made while no view is
 * bound is dropped. attach and detach add nothing beyond the Attachable defaults they call.
 */
package ru.evrivia.myfitness.modules.exercise.list.presenter

import ru.evrivia.myfitness.modules.exercise.list.container.ExerciseListView
import ru.evrivia.myfitness.modules.exercise.list.model.ExerciseListItem

class ExerciseListPresenterImpl : ExerciseListPresenter {

    /**
     * Holds the view passed to bindView, and stays null until then or after bindView(null).
     */
    var view: ExerciseListView? = null
        private set

    override fun detach() {
        super.detach()
    }

    override fun bindView(view: ExerciseListView?) {
        this.view = view
    }

    override fun attach(view: ExerciseListView?) {
        super.attach(view)
    }

    override fun openExercise(exercise: ExerciseListItem.ExerciseItem) {
        view?.openExercise(exercise)
    }
}
