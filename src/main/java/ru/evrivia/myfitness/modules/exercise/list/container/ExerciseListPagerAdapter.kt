package ru.evrivia.myfitness.modules.exercise.list.container

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import ru.evrivia.myfitness.core.system.SystemDto
import ru.evrivia.myfitness.modules.exercise.list.ui.ExercisesGroupFragment

/**
 * Turns a list of muscle groups into pager pages, one tab per group, titled by its name, with a
 * fragment built from its code. Until update is called the list is empty, so the pager shows no
 * pages.
 */
open class ExerciseListPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    private var groups: List<SystemDto> = emptyList()

    open fun update(groups: List<SystemDto>) {
        this.groups = groups
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment {
        return createFragment(groups[position].code)
    }

    override fun getCount() = groups.size

    override fun getPageTitle(position: Int): CharSequence? {
        return groups[position].name
    }

    /**
     * Overridable so a subclass can return another fragment for the code.
     */
    protected open fun createFragment(muscleCode: String): Fragment {
        return ExercisesGroupFragment.newInstance(muscleCode)
    }

}
