package ru.evrivia.myfitness.modules.workout.main.presenter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import ru.evrivia.myfitness.modules.workout.action.WorkoutAction
import ru.evrivia.myfitness.modules.workout.action.WorkoutSession
import ru.evrivia.myfitness.modules.workout.main.actions.WorkoutActions
import ru.evrivia.myfitness.modules.workout.main.view.WorkoutView
import java.util.concurrent.TimeUnit

/**
 * Drives the per-set countdown: slides the exercise view off to the left, counts the title down to
 * zero, then slides the view back and advances to the next set.
 */
class WorkoutPresenterImpl(private val eventBus: WorkoutActions,
                           private val context: WorkoutSession) : WorkoutPresenter {

    private var active: Boolean = false

    private var view: WorkoutView? = null
    private var animator = AnimatorSet()
    // Set once the countdown is over and the next step still has to be applied
    private var advancePending: Boolean = false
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

    override fun detachView() {
        cancelAnimation()
        view = null
    }

    override fun togglePause() {
        // Pausing cancels the countdown, which counts as an early finish (mute) rather than a true
        // pause.
        if (!animator.isRunning) {
            startCountdown()
        } else {
            animator.cancel()
        }
    }

    /**
     * Runs at most once per finished countdown. advancePending blocks repeat calls and calls made
     * before any countdown has ended.
     */
    override fun advance() {
        if (!advancePending) return
        advancePending = false
        val exerciseContext = context.currentExercise
        // On the last set only a prompt is shown and the set index is left unchanged.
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
        // Reset so the next countdown's end or cancel listener reacts again.
        state = AnimationState.await
    }

    private fun onTimerFinished() {
        advancePending = true
        // While inactive, the step stays pending and a later advance() call applies it.
        if (!isActive()) {
            view?.setFinishEnabled(context.isActive)
            return
        }

        if (context.isActive && state == AnimationState.notify) {
            view?.hideRestTimer()
        }
        advance()
    }


    private fun startCountdown() {
        view?.setSetsEnabled(false)
        startAnimation(context.getProgress())
        animator.start()
    }

    private fun showCurrentExercise() {
        val view = this.view ?: return
        view.setLoading(false)
        view.setSetsEnabled(true)
        view.showTitle(context.getProgress().toString())
        // Slides the view back over 500 ms and treats the end of that slide as the end of the
        // timer.
        view.getExerciseView()
                .animate()
                .translationX(0f)
                .setDuration(ANIMATION_DURATION)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        this@WorkoutPresenterImpl.view?.setLoading(true)
                        onTimerFinished()
                    }
                })
    }

    /**
     * Listeners are removed first, so this cancel does not set the state or start the slide-back.
     */
    private fun cancelAnimation() {
        if (animator.isRunning) {
            animator.removeAllListeners()
            animator.cancel()
        }
    }

    private fun startAnimation(seconds: Int) {
        animator = AnimatorSet()
        // An attached view is required here; with none, the !! throws.
        val exerciseView = this.view!!.getExerciseView()
        val viewMove = ObjectAnimator.ofFloat(exerciseView, "translationX", -exerciseView.width.toFloat())
        val progressChange = ValueAnimator.ofInt(seconds, 0)
        progressChange.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                view?.showTitle(animation.animatedValue.toString())
            }
        })
        animator.playTogether(viewMove, progressChange)
        // For example, 30 seconds gives 30000 ms, and the title counts 30 down to 0 evenly because
        // the interpolator is linear.
        animator.duration = TimeUnit.MILLISECONDS.convert(seconds.toLong(), TimeUnit.SECONDS)
        animator.interpolator = LinearInterpolator()
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Android also calls onAnimationEnd after onAnimationCancel. Checking for await
                // lets only the first callback act, so a cancel stays mute.
                if (state == AnimationState.await) {
                    state = AnimationState.notify
                    showCurrentExercise()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                if (state == AnimationState.await) {
                    state = AnimationState.mute
                    showCurrentExercise()
                }
            }
        })
    }

    companion object {

        private val ANIMATION_DURATION: Long = 500
    }
}
