package ru.evrivia.myfitness.modules.workout.main.actions

import ru.evrivia.myfitness.modules.workout.action.WorkoutAction
import rx.Observable

/**
 * Each stream carries one kind of workout event; every emit method feeds its matching stream.
 */
interface WorkoutActions {
    val actions: Observable<WorkoutAction>
    val counts: Observable<Int>
    val startTimes: Observable<Long>
    val endTimes: Observable<Long>
    val ratings: Observable<Int>
    val refreshes: Observable<Any>

    fun dispatch(vararg actions: WorkoutAction)
    fun emitCount(count: Int)
    fun emitStartTime(time: Long)
    fun emitRating(rating: Int)
    fun emitEndTime(time: Long)
    fun refresh()
}
