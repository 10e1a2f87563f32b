package ru.evrivia.myfitness.modules.sets.edit.navigation

import ru.evrivia.myfitness.modules.exercise.info.container.ExerciseActivity
import ru.evrivia.myfitness.modules.sets.edit.view.EditSetActivity

class EditSetNavigatorImpl(activity: EditSetActivity?) : EditSetNavigator {

    private var activity: EditSetActivity? = activity

    override fun openExercise(id: Long) {
        // Becomes a no-op once detach has cleared the activity.
        activity?.let {
            ExerciseActivity.start(it, id)
        }
    }

    override fun detach() {
        // Drops the activity reference so it is not held after detach.
        activity = null
    }
}
