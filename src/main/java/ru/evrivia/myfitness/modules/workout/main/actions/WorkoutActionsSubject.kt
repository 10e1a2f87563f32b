/*
 * Backs each stream with its own PublishSubject, so every emit method just calls onNext on that
 * subject. A PublishSubject keeps no history: subscribers only get values emitted after they
 * subscribe, so observers must attach before events fire.
 */
package ru.evrivia.myfitness.modules.workout.main.actions

import ru.evrivia.myfitness.modules.workout.action.WorkoutAction
import rx.subjects.PublishSubject

class WorkoutActionsSubject : WorkoutActions {

    override val actions = PublishSubject.create<WorkoutAction>()
    override val deletePositions = PublishSubject.create<Int>()
    override val openedExerciseIds = PublishSubject.create<Long>()
    override val openedRecordIds = PublishSubject.create<Long>()
    override val restValues = PublishSubject.create<Int>()
    override val addExerciseRequests = PublishSubject.create<Any>()

    /**
     * Emits each action separately, in argument order; a call with no arguments emits nothing.
     */
    override fun dispatch(vararg actions: WorkoutAction) {
        actions.forEach(this.actions::onNext)
    }

    override fun emitDeletePosition(position: Int) {
        deletePositions.onNext(position)
    }

    override fun emitOpenExercise(exerciseId: Long) {
        openedExerciseIds.onNext(exerciseId)
    }

    override fun emitRestValue(value: Int) {
        restValues.onNext(value)
    }

    override fun emitOpenRecord(recordId: Long) {
        openedRecordIds.onNext(recordId)
    }

    override fun requestAddExercise() {
        addExerciseRequests.onNext(1)
    }
}
