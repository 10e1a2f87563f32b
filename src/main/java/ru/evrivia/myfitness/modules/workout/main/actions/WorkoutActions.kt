/*
 * Declares the workout screen's event channels: each emit or dispatch method pushes a value, and
 * the matching observable delivers it to subscribers, with one method per stream.
 */
package ru.evrivia.myfitness.modules.workout.main.actions

import ru.evrivia.myfitness.modules.workout.action.WorkoutAction
import rx.Observable

interface WorkoutActions {
    val actions: Observable<WorkoutAction>
    val deletePositions: Observable<Int>
    val openedExerciseIds: Observable<Long>
    val openedRecordIds: Observable<Long>
    val restValues: Observable<Int>
    val addExerciseRequests: Observable<Any>

    fun dispatch(vararg actions: WorkoutAction)
    fun emitDeletePosition(position: Int)
    fun emitOpenExercise(exerciseId: Long)
    fun emitRestValue(value: Int)
    fun emitOpenRecord(recordId: Long)
    fun requestAddExercise()
}
