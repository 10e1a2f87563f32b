package ru.evrivia.myfitness.modules.workout.main.actions

import ru.evrivia.myfitness.modules.workout.action.WorkoutAction
import rx.subjects.PublishSubject

class WorkoutActionsSubject : WorkoutActions {

    /**
     * Publish subjects replay nothing, so subscribers miss events emitted before they subscribe.
     */
    override val actions = PublishSubject.create<WorkoutAction>()
    override val counts = PublishSubject.create<Int>()
    override val startTimes = PublishSubject.create<Long>()
    override val endTimes = PublishSubject.create<Long>()
    override val ratings = PublishSubject.create<Int>()
    override val refreshes = PublishSubject.create<Any>()

    override fun dispatch(vararg actions: WorkoutAction) {
        // Actions go out one at a time in argument order; a call with no arguments emits nothing.
        actions.forEach(this.actions::onNext)
    }

    override fun emitCount(count: Int) {
        counts.onNext(count)
    }

    override fun emitStartTime(time: Long) {
        startTimes.onNext(time)
    }

    override fun emitRating(rating: Int) {
        ratings.onNext(rating)
    }

    override fun emitEndTime(time: Long) {
        endTimes.onNext(time)
    }

    override fun refresh() {
        refreshes.onNext(1)
    }
}
