/*
 * Drives one exercise card. It edits the sets in a shared ExerciseSets object when the view calls
 * back, and it loads recommendations for the current set through the interactor. From construction
 * until destroy, it listens on the workout action bus for actions that match its index. The view
 * is held only between attach and detach, and every view call is null-safe.
 */
package ru.evrivia.myfitness.modules.workout.exercise

import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.data.common.ValueSource
import ru.evrivia.myfitness.data.room.workout.entity.WorkoutExerciseRecordEntity
import ru.evrivia.myfitness.modules.workout.action.ExerciseSets
import ru.evrivia.myfitness.modules.workout.action.WorkoutAction
import ru.evrivia.myfitness.modules.workout.action.matchesExerciseIndex
import ru.evrivia.myfitness.modules.workout.model.WorkoutExerciseUpdateInfo
import ru.evrivia.myfitness.modules.workout.exercise.view.ExerciseView
import ru.evrivia.myfitness.modules.workout.main.actions.WorkoutActions
import ru.evrivia.myfitness.modules.workout.main.context.WorkoutContextSource
import ru.evrivia.myfitness.utils.NumberParser
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class ExercisePresenter(

    private val index: Int,
    private val mExerciseContext: ExerciseSets,
    private val mEventBus: WorkoutActions,
    private val mIsCurrentExercise: ValueSource<Boolean>,
    private val mInteractor: WorkoutContextSource

) : ExerciseActions, ExerciseLifecycle {

    private var view: ExerciseView? = null
    private val mSubscription: Subscription

    /**
     * The subscription is independent of attach and detach, so actions that arrive without a view
     * still change the model.
     */
    init {
        mSubscription = this.mEventBus.actions
                .filter {
                    it.matchesExerciseIndex(index)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    when (it) {
                        is WorkoutAction.AddApproach -> addSet()
                        is WorkoutAction.ReloadExercise -> refreshAll()
                        else -> {}
                    }
                }
    }

    override fun attach(view: ExerciseView) {
        this.view = view
        bindExercise()
    }

    override fun detach() {
        this.view = null
    }

    override fun destroy() {
        mSubscription.unsubscribe()
    }

    override fun openExercise() {
        mEventBus.emitOpenExercise(mExerciseContext.exercise.id)
    }

    override fun swapExercise() {
        mEventBus.dispatch(WorkoutAction.SwapExercise(index))
    }

    override fun updateBorderColor() {
        view?.setBorderColor(if (mIsCurrentExercise.value) R.color.accent else android.R.color.white)
    }

    override fun addSet() {
        mExerciseContext.addSet()
        // The card is not refreshed here; the init subscription calls refreshAll when a
        // ReloadExercise for this index comes through the bus.
        mEventBus.dispatch(WorkoutAction.ReloadExercise(index))
    }

    override fun updateSet(updateInfo: WorkoutExerciseUpdateInfo) {
        // Indexes at or past the end of the list are ignored.
        if (updateInfo.index >= mExerciseContext.sets.size) return
        val model = mExerciseContext.sets[updateInfo.index]
        model.weight = NumberParser.parseDouble(updateInfo.weight)
        model.reps = NumberParser.parseLong(updateInfo.reps)
    }

    /**
     * This index is a set position and shadows the exercise index property.
     */
    override fun selectSet(index: Int) {
        mExerciseContext.currentIndex = index
        loadSets()
        view?.hideKeyboard()
    }

    override fun refreshSets() {
        view?.refreshApproaches()
    }

    override fun removeSet(index: Int) {
        // The last remaining set cannot be removed; the view shows a warning instead.
        if (mExerciseContext.sets.size == 1) {
            view?.showRemoveWarning()
            return
        }
        mExerciseContext.sets.removeAt(index)
        // Keeps the current set in range: with 3 sets and current 2, removing one leaves 2 sets,
        // so current becomes min(1, 2) = 1.
        mExerciseContext.currentIndex = Math.min(mExerciseContext.sets.size - 1, mExerciseContext.currentIndex)
        refreshSets()
    }

    override fun openRecord(recordId: Long) {
        mEventBus.emitOpenRecord(recordId)
    }

    private fun refreshAll() {
        updateBorderColor()
        refreshSets()
        loadSets()
    }

    private fun loadSets() {
        val index = mExerciseContext.currentIndex
        // The set before the current one, if any, is passed along to the interactor
        val previous = if (index > 0) mExerciseContext.sets[index - 1] else null
        // Only weight and reps are carried over, and index 0 yields null.
        val set = previous?.let {
            WorkoutExerciseRecordEntity.SetEntity(it.weight, it.reps)
        }

        // Results arrive on the main thread; after detach, the null view turns them into no-ops.
        mInteractor.buildExerciseItems(mExerciseContext.exercise.id, index, set)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.showRecommendations(it)
                }, {
                    view?.showError(it)
                })
    }

    private fun bindExercise() {
        mExerciseContext.exercise.let {
            view?.showExerciseInfo(it.name, it.image)
        }
        view?.setExerciseContext(mExerciseContext)
        loadSets()
    }

}
