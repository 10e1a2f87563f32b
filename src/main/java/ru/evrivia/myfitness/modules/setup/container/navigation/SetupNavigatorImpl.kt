/*
 * Turns setup navigation requests into Android actions. Editing a set and opening a workout start
 * activities through the held context. The sets and equipment screens are added as fragments into
 * one shared container. The context is nullable so detach can drop it. After detach, the
 * activity-starting calls do nothing, but fragment additions still go through the fragment
 * manager, which does not need the context.
 */
package ru.evrivia.myfitness.modules.setup.container.navigation

import android.content.Context
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager

import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.modules.setup.injection.config.EquipmentFragment
import ru.evrivia.myfitness.modules.setup.injection.screen.SetupSetsFragment
import ru.evrivia.myfitness.modules.sets.edit.view.EditSetActivity
import ru.evrivia.myfitness.modules.workout.action.WorkoutSession
import ru.evrivia.myfitness.modules.workout.main.view.WorkoutActivity
import ru.evrivia.myfitness.utils.collections.CollectionUtils

class SetupNavigatorImpl(private val mFragmentManager: FragmentManager,
                         private var context: Context?) : SetupNavigator {

    override fun detach() {
        context = null
    }

    override fun openEditSet(setId: Long) {
        context?.let { EditSetActivity.start(it, setId) }
    }

    override fun showSetsScreen() {
        val fragment = SetupSetsFragment()
        addFragment(fragment, fragment.title)
    }

    override fun showEquipmentSelection() {
        val fragment = EquipmentFragment()
        addFragment(fragment, fragment.title)
    }

    /**
     * Fragments are added rather than replaced, so earlier screens stay in the container beneath
     * the new one. The fragment's title serves as both its tag and its back-stack entry name.
     */
    private fun addFragment(fragment: Fragment, tag: String) {
        val transaction = mFragmentManager.beginTransaction()
        transaction.add(R.id.frame_container, fragment, tag)
        // Only allow going back when another fragment is already shown
        if (CollectionUtils.isNotEmpty(mFragmentManager.fragments)) {
            transaction.addToBackStack(tag)
        }
        transaction.commit()
    }

    /**
     * If detach has already run, no workout activity is started.
     */
    override fun openWorkout(workoutContext: WorkoutSession) {
        context?.let { WorkoutActivity.start(it, workoutContext) }
    }
}
