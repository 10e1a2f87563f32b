/*
 * Navigation contract for diary screens: attach binds an activity and fragment manager, detach
 * releases them, and the other calls move between screens.
 */
package ru.evrivia.myfitness.modules.diary.navigation

import android.app.Activity
import android.support.v4.app.FragmentManager

interface DiaryNavigator {
    fun attach(activity: Activity, fragmentManager: FragmentManager)

    fun detach()

    fun openNewWorkout()

    fun openExerciseInfo(exerciseId: Long)

    fun goBack()

    fun openRecordDetail(recordId: Long)
}
