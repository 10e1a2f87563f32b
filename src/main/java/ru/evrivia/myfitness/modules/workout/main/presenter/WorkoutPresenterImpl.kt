package ru.evrivia.myfitness.modules.workout.main.presenter

import android.os.Handler
import ru.evrivia.myfitness.core.tutorial.TutorialInteractor
import ru.evrivia.myfitness.core.tutorial.completeWorkoutTutorial
import ru.evrivia.myfitness.core.tutorial.isWorkoutTutorialCompleted
import ru.evrivia.myfitness.modules.workout.model.WorkoutAction
import ru.evrivia.myfitness.modules.workout.action.WorkoutSession
import ru.evrivia.myfitness.modules.workout.main.actions.WorkoutActions
import ru.evrivia.myfitness.modules.workout.main.context.WorkoutContextSource
import ru.evrivia.myfitness.modules.workout.main.view.WorkoutView
import ru.evrivia.myfitness.utils.DurationFormatter
import ru.evrivia.myfitness.utils.Logger
import rx.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class WorkoutPresenterImpl(
    private val mInteractor: WorkoutContextSource,
    private val mTutorials: TutorialInteractor,
    private val mContext: WorkoutSession,
    private val mEventBus: WorkoutActions
) : WorkoutPresenter {

    private var view: WorkoutView? = null

    /**
     * Created only in startTimer, so detachView before the first attachView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mTimerHandler: Handler
    private lateinit var mRunnableTimer: Runnable

    /**
     * Subscriptions are made once per presenter and outlive any single view. View calls go through
     * view?, so events arriving while detached change no UI.
     */
    init {
        mEventBus.counts()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Each counts() value is taken as the position of the exercise to delete.
                deleteExercise(it)
            }
        mEventBus.startTimes()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                view?.showTimer(it)
            }
        mEventBus.ratings()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                view?.showTitle(it.toString())
            }
        mEventBus.refreshes()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                view?.showRestTimer()
            }
        mEventBus.endTimes()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                view?.setRestTime(it)
            }
        mEventBus.actions()
            .filter { it is WorkoutAction.SwapExercise }
            .map { it as WorkoutAction.SwapExercise }
            .map { it.exerciseIndex }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                swapExercise(it)
            }
    }

    override fun attachView(view: WorkoutView) {
        this.view = view

        view.showTitle(mContext.progress.toString())

        startTimer()

        // Result is handled after a 500 ms delay on the main thread. An incomplete tutorial makes
        // the view finish the workout.
        isWorkoutTutorialCompleted(mTutorials)
            .delay(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (!it) {
                    this.view?.finishWorkout()
                }
            }, { onError(it) })
    }

    override fun detachView() {
        view = null
        // Stops the ticking. attachView builds a new Handler and Runnable each time.
        mTimerHandler.removeCallbacks(mRunnableTimer)
    }

    override fun showExercisesList() {
        view?.showExercisesList()
    }

    override fun hideExercisesList() {
        view?.hideExercisesList()
    }

    override fun loadExercises(exerciseIds: List<Long>) {
        mInteractor.findExerciseContexts(exerciseIds)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mContext.addExerciseContext(it)
            }, {
                onError(it)
            }, {
                // Sent only once the stream completes, after every context is added. An error
                // skips it.
                mEventBus.dispatch(WorkoutAction.Dismiss)
            })
    }

    fun advanceSet() {
        val exerciseContext = mContext.currentExercise
        // The cursor is read after the increment, so both actions carry the updated position.
        exerciseContext.currentIndex = exerciseContext.currentIndex + 1
        mEventBus.dispatch(
            WorkoutAction.ChangeExercise(mContext.cursor),
            WorkoutAction.ReloadExercise(mContext.cursor)
        )
    }

    override fun addSet() {
        mContext.currentExercise.addSet()
        advanceSet()
    }

    override fun moveToNextExercise() {
        mContext.moveToNext()
        mEventBus.dispatch(
            WorkoutAction.ChangeExercise(mContext.cursor),
            WorkoutAction.ReloadExercise(mContext.cursor)
        )
    }

    override fun finishWorkout() {
        mInteractor.finishWorkout(mContext)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.showPopup(it)
            }, { onError(it) })
    }

    override fun completeTutorial() {
        completeWorkoutTutorial(mTutorials)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // ignore
            }, { onError(it) })
    }

    private fun swapExercise(position: Int) {
        val exerciseContext = mContext.getExerciseContext(position)
        val exercise = exerciseContext.exercise

        mInteractor.findExercisesByEquipment(exercise.id, mContext.equipmentsCodes)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mContext.setExerciseAt(it, position)
                mEventBus.dispatch(WorkoutAction.Dismiss)
            }, { onError(it) })
    }

    private fun deleteExercise(position: Int) {
        val exerciseContext = mContext.getExerciseContext(position)
        val exercise = exerciseContext.exercise

        // The last remaining exercise can never be removed. This is checked before asking the
        // view.
        if (mContext.exercises.size == 1) {
            view?.showPrompt(WorkoutView.Prompt.cantDeleteLastExerciseError)
            return
        }

        // Removal runs only inside the view's callback. With no view attached, nothing is removed.
        view?.showMessage(exercise.name) {
            mContext.removeExerciseAt(position)
            mEventBus.dispatch(WorkoutAction.Dismiss)
        }
    }

    private fun startTimer() {
        // Handler() binds to the calling thread's Looper, so attachView must run on a looper
        // thread.
        mTimerHandler = Handler()
        mRunnableTimer = object : Runnable {
            override fun run() {
                val time = DurationFormatter.formatDurationBetween(mContext.startedAt, System.currentTimeMillis())
                view?.setExerciseName(time)
                // Reschedules itself every second until removeCallbacks in detachView.
                mTimerHandler.postDelayed(this, 1000)
            }
        }
        mTimerHandler.postDelayed(mRunnableTimer, 1000)
    }

    private fun onError(e: Throwable) {
        // Falls back to a fixed text when the throwable has no message.
        Logger.error(TAG, e.message ?: "Application error", e)
        view?.setWorkoutTitle(e.localizedMessage ?: "Application error")
    }

    companion object {
        private const val TAG = "WorkoutPresenterImpl"
    }
}
