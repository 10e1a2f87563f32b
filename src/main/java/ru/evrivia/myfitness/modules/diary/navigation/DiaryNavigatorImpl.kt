/*
 * Moves between diary screens by swapping fragments in the frame container or by launching the
 * exercise activity. It uses the activity and fragment manager held between attach and detach.
 * While detached, every action navigates nowhere, because each one checks the held reference for
 * null first. Fragment screens are tagged with their own title.
 */
package ru.evrivia.myfitness.modules.diary.navigation

import android.app.Activity
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.modules.diary.entry.RecordFragment
import ru.evrivia.myfitness.modules.diary.summary.DiaryFragment
import ru.evrivia.myfitness.modules.exercise.info.container.ExerciseActivity
import ru.evrivia.myfitness.utils.collections.CollectionUtils

class DiaryNavigatorImpl : DiaryNavigator {
    private var fragmentManager: FragmentManager? = null
    private var activity: Activity? = null

    override fun attach(activity: Activity, fragmentManager: FragmentManager) {
        this.activity = activity
        this.fragmentManager = fragmentManager
    }

    override fun detach() {
        this.activity = null
        this.fragmentManager = null
    }

    override fun openNewWorkout() {
        val fragment = DiaryFragment()
        replaceFragment(fragment, fragment.getTitle())
    }

    override fun openRecordDetail(recordId: Long) {
        val fragment = RecordFragment()
        fragment.setRecordId(recordId)
        replaceFragment(fragment, fragment.getTitle())
    }

    override fun openExerciseInfo(exerciseId: Long) {
        activity?.let { ExerciseActivity.start(it, exerciseId) }
    }

    override fun goBack() {
        activity?.onBackPressed()
    }

    private fun replaceFragment(fragment: Fragment, tag: String) {
        val fragmentManager = this.fragmentManager ?: return
        val supportFragmentTransaction = fragmentManager.beginTransaction()
        supportFragmentTransaction.replace(R.id.frameContainer, fragment, tag)
        // A screen is pushed onto the back stack only when the manager already holds fragments.
        // The first screen shown therefore leaves no entry that would return to an empty
        // container.
        if (CollectionUtils.isNotEmpty(fragmentManager.fragments)) {
            supportFragmentTransaction.addToBackStack(tag)
        }
        supportFragmentTransaction.commit()
    }

}
