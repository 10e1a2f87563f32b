package ru.evrivia.myfitness.modules.setup.container.navigation

import ru.evrivia.myfitness.callback.Completable
import ru.evrivia.myfitness.modules.workout.action.WorkoutSession as WorkoutContext

/**
 * Screen transitions for the setup flow; onComplete releases held resources.
 */
interface SetupNavigator : Completable {
    fun openEditSet(setId: Long)
    fun showSetsScreen()
    fun showEquipmentSelection()
    fun openWorkout(workoutContext: WorkoutContext)

}
