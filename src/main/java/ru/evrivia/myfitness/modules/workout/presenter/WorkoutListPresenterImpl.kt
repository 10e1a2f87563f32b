/*
 * Runs the workout list screen's logic. It records and checks two tutorial flags through
 * TutorialInteractor and forwards add and dismiss requests to the WorkoutActions bus. A view is
 * held between attachView and detachView. Each tutorial check waits 500 ms and then reads the view
 * on the main thread, so a view detached in the meantime gets nothing. Interactor failures go to
 * handleError, which only logs them.
 */
package ru.evrivia.myfitness.modules.workout.presenter

import java.util.concurrent.TimeUnit
import ru.evrivia.myfitness.core.tutorial.TutorialInteractor
import ru.evrivia.myfitness.core.tutorial.completeWorkoutListExpandedTutorial
import ru.evrivia.myfitness.core.tutorial.completeWorkoutListTutorial
import ru.evrivia.myfitness.core.tutorial.isWorkoutListExpandedTutorialCompleted
import ru.evrivia.myfitness.core.tutorial.isWorkoutListTutorialCompleted
import ru.evrivia.myfitness.modules.workout.action.WorkoutAction
import ru.evrivia.myfitness.modules.workout.exercises.ExercisesView
import ru.evrivia.myfitness.modules.workout.main.actions.WorkoutActions
import ru.evrivia.myfitness.utils.Logger
import rx.android.schedulers.AndroidSchedulers

class WorkoutListPresenterImpl(
        private val mInteractor: TutorialInteractor,
        private val mEventBus: WorkoutActions
) : WorkoutListPresenter {

    override fun postWorkoutEvent() {
        // Sends the Dismiss action on the shared bus and needs no attached view.
        mEventBus.dispatch(WorkoutAction.Dismiss)
    }

    /**
     * Null while detached; the tutorial callbacks read it when a result is delivered, not when
     * they subscribe.
     */
    var view: ExercisesView? = null
        private set

    override fun completeListTutorial() {
        // The result is ignored, and only a failure is acted on, by logging it.
        mInteractor.completeWorkoutListTutorial()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, ::handleError)
    }

    override fun addExercise() {
        mEventBus.requestAddExercise()
    }

    override fun attachView(view: ExercisesView) {
        this.view = view
        // The currently attached view may already be gone when the delayed result arrives
        mInteractor.isWorkoutListTutorialCompleted()
                .delay(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isTutorialCompleted ->
                    if (!isTutorialCompleted) this.view?.showIntro()
                }, ::handleError)
    }

    override fun detachView() {
        this.view = null
    }

    override fun checkExpandedTutorial() {
        // Works like the check in attachView, but shows the add-exercise hint while the expanded
        // tutorial is still pending.
        mInteractor.isWorkoutListExpandedTutorialCompleted()
                .delay(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isTutorialCompleted ->
                    if (!isTutorialCompleted) view?.showAddExercise()
                }, ::handleError)
    }

    /**
     * Marks the expanded tutorial as completed, which stops checkExpandedTutorial from showing the
     * hint.
     */
    override fun completeExpandedTutorial() {
        mInteractor.completeWorkoutListExpandedTutorial()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, ::handleError)
    }

    fun handleError(throwable: Throwable) {
        // Logged with the class name as tag; nothing is shown to the user.
        Logger.logError("WorkoutListPresenterImpl", throwable.message, throwable)
    }

    companion object;
}
