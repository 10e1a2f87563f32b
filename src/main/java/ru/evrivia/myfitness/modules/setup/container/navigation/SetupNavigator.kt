package ru.evrivia.myfitness.modules.setup.container.navigation

import ru.evrivia.myfitness.callback.Detachable
import ru.evrivia.myfitness.modules.workout.action.WorkoutSession

/**
 * Screen transitions for the setup flow; detach releases held resources.
 */
interface SetupNavigator : Detachable {
    fun openEditSet(setId: Long)
    fun showSetsScreen()
    fun showEquipmentSelection()
    fun openWorkout(workoutContext: WorkoutSession)

}
