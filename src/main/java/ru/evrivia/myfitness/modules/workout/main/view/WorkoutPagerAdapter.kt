/*
 * Supplies one WorkoutExerciseFragment page per exercise summary in the WorkoutSession.
 * FragmentStatePagerAdapter saves and rebuilds pages by index.
 */
package ru.evrivia.myfitness.modules.workout.main.view

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import ru.evrivia.myfitness.modules.workout.action.WorkoutSession
import ru.evrivia.myfitness.modules.workout.exercise.view.WorkoutExerciseFragment

class WorkoutPagerAdapter(private val mManager: FragmentManager,
                          private val mContext: WorkoutSession) : FragmentStatePagerAdapter(mManager) {

    /**
     * Any fragment the manager still holds is reported as POSITION_NONE. That makes
     * notifyDataSetChanged() rebuild every live page instead of keeping stale fragments after the
     * exercises change.
     */
    override fun getItemPosition(item: Any): Int {
        return if (mManager.fragments.contains(item)) POSITION_NONE else POSITION_UNCHANGED
    }

    /**
     * The page count is read from the session on every call, so it follows additions and removals.
     */
    override fun getCount(): Int = mContext.exerciseSummaries.size

    /**
     * A page receives only its index, so position 0 corresponds to the first entry of
     * exerciseSummaries.
     */
    override fun getItem(position: Int): Fragment = WorkoutExerciseFragment.newInstance(position)

}
