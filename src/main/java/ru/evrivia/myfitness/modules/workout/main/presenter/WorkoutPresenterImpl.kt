/*
 * Presents an in-progress workout session and runs the rest countdown between sets.
 * WorkoutPresenterImpl passes events from the WorkoutActions bus to the attached view on the main
 * thread. It also runs an elapsed-time ticker while a view is attached, and turns user requests
 * into session changes followed by ChangeExercise, ReloadExercise or Dismiss dispatches.
 * RestTimerPresenterImpl animates the rest view through a countdown and records in AnimationState
 * how the countdown ended. Once the view has slid back, it moves the current exercise to its next
 * set. Both presenters keep a nullable view, so callbacks that arrive after detachView do nothing.
 */
package ru.evrivia.myfitness.modules.workout.main.presenter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import android.os.Handler
import ru.evrivia.myfitness.core.tutorial.TutorialInteractor
import ru.evrivia.myfitness.core.tutorial.completeWorkoutTutorial
import ru.evrivia.myfitness.core.tutorial.isWorkoutTutorialCompleted
import ru.evrivia.myfitness.modules.workout.action.WorkoutAction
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

    /**
     * Null between detachView and attachView; every view call uses a safe call, so results that
     * arrive then are dropped.
     */
    private var view: WorkoutView? = null

    /**
     * Created only in startTimer, so detachView before the first attachView would fail on the
     * uninitialized property.
     */
    private lateinit var mTimerHandler: Handler
    private lateinit var mRunnableTimer: Runnable

    /**
     * Subscribed once, at construction; each stream switches to the main thread before touching
     * the view, whatever thread emits.
     */
    init {
        mEventBus.deletePositions
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                deleteExercise(it)
            }
        mEventBus.openedExerciseIds
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                view?.openExercise(it)
            }
        mEventBus.restValues
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                view?.showRestValue(it.toString())
            }
        mEventBus.addExerciseRequests
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                view?.openExercisePicker()
            }
        mEventBus.openedRecordIds
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                view?.openRecord(it)
            }
        // Only SwapExercise actions pass the filter, so the cast cannot fail, and only their
        // exercise index reaches swapExercise.
        mEventBus.actions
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

        view.showRestValue(mContext.restSeconds.toString())

        // Each attach creates a fresh handler and runnable, and detachView removes the callbacks
        // of the current pair, so attach and detach must alternate.
        startTimer()

        // Result is handled after a 500 ms delay on the main thread. An incomplete tutorial makes
        // the view show the hints.
        mTutorials.isWorkoutTutorialCompleted()
            .delay(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (!it) {
                    this.view?.showHints()
                }
            }, { onError(it) })
    }

    override fun detachView() {
        view = null
        mTimerHandler.removeCallbacks(mRunnableTimer)
    }

    override fun showSettings() {
        view?.showSettings()
    }

    override fun showExercisesList() {
        view?.showExercisesList()
    }

    /**
     * Each emitted context is added to the session as it arrives. Dismiss is dispatched only on
     * completion, so a failing lookup reaches onError and never dismisses.
     */
    override fun loadExercises(exerciseIds: List<Long>) {
        mInteractor.findExerciseContexts(exerciseIds)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mContext.addExercise(it)
            }, {
                onError(it)
            }, {
                mEventBus.dispatch(WorkoutAction.Dismiss)
            })
    }

    /**
     * Raises the current exercise's set index by one, e.g. from 2 to 3, then dispatches both a
     * change and a reload at the session cursor. It does not check for the last set.
     */
    fun advanceSet() {
        val exerciseContext = mContext.currentExercise
        exerciseContext.currentIndex = exerciseContext.currentIndex + 1
        mEventBus.dispatch(
            WorkoutAction.ChangeExercise(mContext.cursor),
            WorkoutAction.ReloadExercise(mContext.cursor)
        )
    }

    /**
     * The set is added before advanceSet raises the index.
     */
    override fun addSet() {
        mContext.currentExercise.addSet()
        advanceSet()
    }

    /**
     * Sends the same two dispatches as advanceSet, but here the cursor moves to another exercise
     * instead of the set index changing.
     */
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
                view?.showWorkoutResult(it)
            }, { onError(it) })
    }

    override fun completeTutorial() {
        mTutorials.completeWorkoutTutorial()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // ignore
            }, { onError(it) })
    }

    /**
     * The replacement comes from a lookup by the current exercise id and the session equipment
     * codes. It is written into the same position, then Dismiss is dispatched.
     */
    private fun swapExercise(position: Int) {
        val exerciseContext = mContext.getExerciseAt(position)
        val exercise = exerciseContext.exercise

        mInteractor.findExercisesByEquipment(exercise.id, mContext.equipmentCodes)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mContext.setExerciseAt(it, position)
                mEventBus.dispatch(WorkoutAction.Dismiss)
            }, { onError(it) })
    }

    /**
     * Removal and Dismiss run only inside the dialog callback, so nothing changes until the user
     * confirms.
     */
    private fun deleteExercise(position: Int) {
        val exerciseContext = mContext.getExerciseAt(position)
        val exercise = exerciseContext.exercise

        // With one exercise left, the prompt is shown instead and nothing is removed, so the
        // session never becomes empty through this path.
        if (mContext.exercises.size == 1) {
            view?.showPrompt(WorkoutView.Prompt.cantDeleteLastExerciseError)
            return
        }

        view?.showDeleteExerciseDialog(exercise.name) {
            mContext.removeExerciseAt(position)
            mEventBus.dispatch(WorkoutAction.Dismiss)
        }
    }

    /**
     * The first update comes after one second, and each run reposts itself, so the time since
     * startedAt refreshes about once a second until detachView removes the callback.
     */
    private fun startTimer() {
        mTimerHandler = Handler()
        mRunnableTimer = object : Runnable {
            override fun run() {
                val time = DurationFormatter.formatDurationBetween(mContext.startedAt, System.currentTimeMillis())
                view?.showWorkoutTime(time)
                mTimerHandler.postDelayed(this, 1000)
            }
        }
        mTimerHandler.postDelayed(mRunnableTimer, 1000)
    }

    /**
     * Both the log and the view fall back to a fixed text when the throwable has no message.
     */
    private fun onError(e: Throwable) {
        Logger.logError(TAG, e.message ?: "Application error", e)
        view?.showError(e.localizedMessage ?: "Application error")
    }

    companion object {
        private const val TAG = "WorkoutPresenterImpl"
    }
}

/**
 * Drives the per-set countdown: slides the rest view off to the left, counts the rest value down to
 * zero, then slides the view back and advances to the next set.
 */
class RestTimerPresenterImpl(private val eventBus: WorkoutActions,
                           private val context: WorkoutSession) : RestTimerPresenter {

    /**
     * When false, a finished countdown does not advance by itself: the view is asked to schedule
     * the rest-over notice, and advance must be called later.
     */
    private var active: Boolean = false

    private var view: WorkoutView? = null
    /**
     * Replaced by startAnimation for every countdown, so togglePause and cancelAnimation act on
     * the latest one.
     */
    private var animator = AnimatorSet()
    // Set once the countdown is over and the next step still has to be applied
    private var advancePending: Boolean = false
    /**
     * Starts as await. The end or cancel listener changes it once to notify or mute, and advance
     * puts it back to await.
     */
    private var state = AnimationState.await

    // How the countdown ended: still running, ran out, or was cancelled
    enum class AnimationState {
        await, notify, mute
    }

    override fun setActive(value: Boolean) {
        active = value
    }

    fun isActive(): Boolean {
        return active
    }

    override fun attachView(view: WorkoutView) {
        this.view = view

    }

    /**
     * Cancels with the listeners removed, so detaching mid-countdown neither slides the view back
     * nor advances.
     */
    override fun detachView() {
        cancelAnimation()
        view = null
    }

    /**
     * A tap while idle starts a countdown. A tap while running cancels it, and the cancel listener
     * treats that as a muted finish, so the rest is skipped rather than paused.
     */
    override fun togglePause() {
        if (!animator.isRunning) {
            startCountdown()
        } else {
            animator.cancel()
        }
    }

    /**
     * advancePending lets this run only once per finished countdown. On the last set it only
     * prompts and leaves the index unchanged; otherwise it moves to the next set and reloads the
     * exercise at the cursor. letsGoTraining is shown only when the countdown ran out, not when it
     * was cancelled.
     */
    override fun advance() {
        if (!advancePending) return
        advancePending = false
        val exerciseContext = context.currentExercise
        if (exerciseContext.isLastSet()) {
            if (context.isLastExercise) {
                view?.showPrompt(WorkoutView.Prompt.workoutIsOver)
            } else {
                view?.showPrompt(WorkoutView.Prompt.goToNextExercise)
            }
        } else {
            exerciseContext.currentIndex++
            if (state == AnimationState.notify) {
                view?.showPrompt(WorkoutView.Prompt.letsGoTraining)
            }
            eventBus.dispatch(WorkoutAction.ReloadExercise(context.cursor))
        }
        state = AnimationState.await
    }

    /**
     * The pending flag is set first so that a later outside call to advance can complete the step
     * while the presenter is inactive.
     */
    private fun onTimerFinished() {
        advancePending = true
        if (!isActive()) {
            view?.scheduleRestIsOver(context.isSoundEnabled)
            return
        }

        // A sound plays only when enabled and the countdown ran out; a cancelled countdown stays
        // silent.
        if (context.isSoundEnabled && state == AnimationState.notify) {
            view?.playRestOverSound()
        }
        advance()
    }


    private fun startCountdown() {
        view?.showPlayIcon(false)
        startAnimation(context.getRestSeconds())
        animator.start()
    }

    /**
     * Without a view it returns before the slide back, so onTimerFinished is never reached. The
     * toggle stays disabled during the slide, so a tap cannot start a new countdown before the
     * step is applied.
     */
    private fun finishCountdown() {
        val view = this.view ?: return
        view.setRestToggleEnabled(false)
        view.showPlayIcon(true)
        view.showRestValue(context.getRestSeconds().toString())
        view.getRestView()
                .animate()
                .translationX(0f)
                .setDuration(ANIMATION_DURATION)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        this@RestTimerPresenterImpl.view?.setRestToggleEnabled(true)
                        onTimerFinished()
                    }
                })
    }

    /**
     * Listeners are removed before cancelling, so neither the cancel nor the end callback runs
     * finishCountdown.
     */
    private fun cancelAnimation() {
        if (animator.isRunning) {
            animator.removeAllListeners()
            animator.cancel()
        }
    }

    /**
     * Needs an attached view, because the rest view is read through a non-null assertion. The view
     * slides left by its own width while the value animator counts the rest seconds down to zero.
     */
    private fun startAnimation(seconds: Int) {
        animator = AnimatorSet()
        val restView = this.view!!.getRestView()
        val viewMove = ObjectAnimator.ofFloat(restView, "translationX", -restView.width.toFloat())
        val progressChange = ValueAnimator.ofInt(seconds, 0)
        progressChange.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                view?.showRestValue(animation.animatedValue.toString())
            }
        })
        animator.playTogether(viewMove, progressChange)
        // For example, 30 seconds gives 30000 ms, and the rest value counts 30 down to 0 evenly because
        // the interpolator is linear.
        animator.duration = TimeUnit.MILLISECONDS.convert(seconds.toLong(), TimeUnit.SECONDS)
        animator.interpolator = LinearInterpolator()
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Cancelling an AnimatorSet also ends it, so both callbacks can fire. The await
                // check lets only the first one finish the countdown, and the state stays mute
                // after a cancel.
                if (state == AnimationState.await) {
                    state = AnimationState.notify
                    finishCountdown()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                if (state == AnimationState.await) {
                    state = AnimationState.mute
                    finishCountdown()
                }
            }
        })
    }

    companion object {

        /**
         * Length in milliseconds of the slide back to translationX 0 in finishCountdown.
         */
        private val ANIMATION_DURATION: Long = 500
    }
}
