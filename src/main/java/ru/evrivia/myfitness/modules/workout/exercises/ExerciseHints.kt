/*
 * Walks the user through the exercise-list bottom sheet with TapTargetView overlays, each pointing
 * at a view looked up in the fragment's dialog. There are two chains: the intro chain starts at
 * showIntroHints and the add chain starts at showAddHints. Each step passes a SimpleCallback whose
 * refresh override starts the next step. The last step of each chain tells the presenter that its
 * tutorial is complete. Every target is built with cancelable(false), so tapping outside the
 * highlight does not dismiss it.
 */
package ru.evrivia.myfitness.modules.workout.exercises

import android.graphics.PorterDuff
import android.graphics.Typeface
import android.view.View
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.utils.callbacks.SimpleCallback

/**
 * Chain: intro, then reorder, then swipe-to-extend, then completeListTutorial. Each hint starts the next
 * one from its callback.
 */
fun showIntroHints(fragment: WorkoutExercisesFragment){
    // Returns when dialog is null or no view with this id is found, which also ends the chain before
    // completeListTutorial.
    val view = (fragment.dialog)?.findViewById<View>(R.id.exerciseImage) ?: return
    val title = fragment.getString(R.string.hint_title_exercise_list)
    val description = fragment.getString(R.string.hint_description_exercise_list)
    // The dialog hosts the overlay, so it covers the bottom sheet rather than the activity behind
    // it.
    TapTargetView.showFor(fragment.dialog,
            TapTarget.forView(view, title, description)
                    .outerCircleColor(R.color.primary_light)
                    .targetCircleColor(android.R.color.white)
                    .textTypeface(Typeface.SANS_SERIF)
                    .dimColor(android.R.color.black)
                    .drawShadow(true)
                    .cancelable(false)
                    .tintTarget(true)
                    .transparentTarget(true)
                    .targetRadius(100),
            object : SimpleCallback() {
                override fun refresh() {
                    showReorderHints(fragment)
                }
            }
    )
}

/**
 * findViewById on the dialog returns the first matching view in the hierarchy, so this hint points
 * at a single row's name, not at the whole list.
 */
fun showReorderHints(fragment: WorkoutExercisesFragment){
    val view = (fragment.dialog)?.findViewById<View>(R.id.exerciseName) ?: return
    val title = fragment.getString(R.string.hint_title_reorder_exercise)
    val description = fragment.getString(R.string.hint_description_reorder_exercise)
    // The accent color is resolved to a color value here because setColorFilter needs a color, not
    // a resource id.
    val colorTheme = fragment.resources.getColor(R.color.accent)
    // SRC_IN keeps the drawable's shape and replaces its pixels with the accent color. If the
    // drawable is null, apply is skipped and the icon is null.
    val drawable = android.support.v4.content.res.ResourcesCompat.getDrawable(fragment.resources, R.drawable.ic_gesture_tap_hold, null)
            ?.apply { setColorFilter(colorTheme, PorterDuff.Mode.SRC_IN) }
    TapTargetView.showFor(fragment.dialog,
            TapTarget.forView(view, title, description)
                    .outerCircleColor(R.color.accent_light)
                    .targetCircleColor(android.R.color.white)
                    .textTypeface(Typeface.SANS_SERIF)
                    .dimColor(android.R.color.black)
                    .drawShadow(true)
                    .cancelable(false)
                    .tintTarget(true)
                    .transparentTarget(true)
                    .icon(drawable)
                    .targetRadius(80),
            object : SimpleCallback() {
                override fun refresh() {
                    showSwipeExtendHints(fragment)
                }
            }
    )
}

/**
 * This hint reuses the exerciseName target from the reorder step, now with a swipe-up icon.
 */
fun showSwipeExtendHints(fragment: WorkoutExercisesFragment){
    val view = (fragment.dialog)?.findViewById<View>(R.id.exerciseName) ?: return
    val title = fragment.getString(R.string.hint_title_swipe_to_extend)
    val description = fragment.getString(R.string.hint_description_swipe_to_extend)
    val drawable = android.support.v4.content.res.ResourcesCompat.getDrawable(fragment.resources, R.drawable.ic_gesture_swipe_up, null)
    TapTargetView.showFor(fragment.dialog,
            TapTarget.forView(view, title, description)
                    .outerCircleColor(R.color.primary)
                    .targetCircleColor(android.R.color.white)
                    .textTypeface(Typeface.SANS_SERIF)
                    .dimColor(android.R.color.black)
                    .drawShadow(true)
                    .cancelable(false)
                    .tintTarget(true)
                    .transparentTarget(false)
                    .icon(drawable)
                    .targetRadius(80),
            object : SimpleCallback() {
                override fun refresh() {
                    // The list tutorial is completed only if every earlier hint in the chain found its
                    // target view.
                    fragment.mPresenter.completeListTutorial()
                }
            }
    )
}

/**
 * Chain: add, then swipe-to-dismiss, then completeExpandedTutorial.
 */
fun showAddHints(fragment: WorkoutExercisesFragment){
    // This is the same add button that setupList wires to the presenter. If the dialog or button
    // is missing, the whole add chain is skipped.
    val view = (fragment.dialog)?.findViewById<View>(R.id.addExercise) ?: return
    val title = fragment.getString(R.string.hint_title_add_exercise)
    val description = fragment.getString(R.string.hint_description_add_exercise)
    TapTargetView.showFor(fragment.dialog,
            TapTarget.forView(view, title, description)
                    .outerCircleColor(R.color.accent)
                    .targetCircleColor(android.R.color.white)
                    .textTypeface(Typeface.SANS_SERIF)
                    .dimColor(android.R.color.black)
                    .drawShadow(true)
                    .cancelable(false)
                    .transparentTarget(true)
                    .targetRadius(60),
            object : SimpleCallback() {
                override fun refresh() {
                    showSwipeDismissHints(fragment)
                }
            }
    )
}

fun showSwipeDismissHints(fragment: WorkoutExercisesFragment){
    // If this view is missing, completeExpandedTutorial is never called from this chain.
    val view = (fragment.dialog)?.findViewById<View>(R.id.exerciseName) ?: return
    val title = fragment.getString(R.string.hint_title_swipe_to_dismiss)
    val description = fragment.getString(R.string.hint_description_swipe_to_dismiss)
    // Unlike the reorder hint, this icon is used without a color filter.
    val drawable = android.support.v4.content.res.ResourcesCompat.getDrawable(fragment.resources, R.drawable.ic_gesture_swipe_down, null)
    TapTargetView.showFor(fragment.dialog,
            TapTarget.forView(view, title, description)
                    .outerCircleColor(R.color.accent_light)
                    .targetCircleColor(android.R.color.white)
                    .textTypeface(Typeface.SANS_SERIF)
                    .dimColor(android.R.color.black)
                    .drawShadow(true)
                    .cancelable(false)
                    .tintTarget(true)
                    .transparentTarget(false)
                    .icon(drawable)
                    .targetRadius(60),
            object : SimpleCallback() {
                override fun refresh() {
                    // The expanded tutorial is completed only when the add chain reaches its end.
                    fragment.mPresenter.completeExpandedTutorial()
                }
            }
    )
}
