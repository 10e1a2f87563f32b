package ru.evrivia.myfitness.modules.exercise.list.presenter

import ru.evrivia.myfitness.modules.exercise.list.container.ExerciseListView
import ru.evrivia.myfitness.modules.exercise.list.model.ExerciseListItem

class ExerciseListPresenterImpl : ExerciseListPresenter {

    /**
     * Holds the view passed to onNext, and stays null until then or after onNext(null).
     */
    var view: ExerciseListView? = null
        private set

    override fun onComplete() {
        super.onComplete()
    }

    override fun onNext(view: ExerciseListView?) {
        this.view = view
    }

    override fun onError(view: ExerciseListView?) {
        super.onError(view)
    }

    override fun openExercise(exercise: ExerciseListItem.ExerciseItem) {
        // Does nothing while no view is attached.
        view?.openExercise(exercise)
    }
}
