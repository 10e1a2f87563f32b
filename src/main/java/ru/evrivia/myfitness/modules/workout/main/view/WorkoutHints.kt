/*
 * Walks the user through a fixed chain of spotlights on the workout screen: timer toolbar,
 * exercise list button, settings button, rest timer, exercise name, swap button, recommendation
 * grid, set index, and finally a swipe gesture over the grid. Each function finds its target view,
 * builds a TapTarget with the same styling apart from its own colour and radius, and shows it with
 * TapTargetView. Its SimpleCallback's refresh() then calls the next function. The last hint's
 * callback calls mPresenter.completeTutorial() instead. The chain must be started from
 * showTimerHint for the tutorial to reach that call.
 */
package ru.evrivia.myfitness.modules.workout.main.view

import android.graphics.Typeface
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.ImageButton
import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.utils.callbacks.SimpleCallback

// Onboarding hints for the workout screen; each hint shows the next one when it is closed.

fun showTimerHint(activity: WorkoutActivity) {
    // A missing view ends the whole tutorial silently here, because the next hint is only started
    // from this hint's callback. completeTutorial() is then never called. The same holds for every
    // later lookup.
    val toolbar: Toolbar = activity.findViewById(R.id.toolbar) ?: return

    val title = activity.getString(R.string.hint_title_timer)
    val description = activity.getString(R.string.hint_description_timer)

    // Colours are passed as resource ids, and targetRadius is in dp. cancelable(false) keeps a tap
    // outside the outer circle from dismissing the hint, so the user has to interact with the
    // target itself.
    val targetView = com.getkeepsafe.taptargetview.TapTarget.forView(toolbar, title, description)
            .outerCircleColor(R.color.accent_light)
            .targetCircleColor(android.R.color.white)
            .textTypeface(Typeface.SANS_SERIF)
            .dimColor(android.R.color.black)
            .drawShadow(true)
            .cancelable(false)
            .tintTarget(true)
            .transparentTarget(true)
            .targetRadius(80)

    // showFor draws the overlay over the activity. The anonymous SimpleCallback is the only link
    // to the next step, so the order of hints is fixed by these refresh() bodies alone.
    com.getkeepsafe.taptargetview.TapTargetView.showFor(activity, targetView, object : SimpleCallback() {
        override fun refresh() {
            showWorkoutListHint(activity)
        }
    })
}

fun showWorkoutListHint(activity: WorkoutActivity) {
    val exercisesList = activity.findViewById<ImageButton>(R.id.exercisesList) ?: return
    val title = activity.getString(R.string.hint_title_workout_list_button)
    val description = activity.getString(R.string.hint_description_workout_list_button)

    // Uses a smaller radius of 50 dp to fit a single ImageButton, against 80 dp for the whole
    // toolbar.
    val targetView = com.getkeepsafe.taptargetview.TapTarget.forView(exercisesList, title, description)
            .outerCircleColor(R.color.accent)
            .targetCircleColor(android.R.color.white)
            .textTypeface(Typeface.SANS_SERIF)
            .dimColor(android.R.color.black)
            .drawShadow(true)
            .cancelable(false)
            .tintTarget(true)
            .transparentTarget(true)
            .targetRadius(50)

    com.getkeepsafe.taptargetview.TapTargetView.showFor(activity, targetView, object : SimpleCallback() {
        override fun refresh() {
            showSettingsHint(activity)
        }
    })
}

fun showSettingsHint(activity: WorkoutActivity) {
    val settings = activity.findViewById<ImageButton>(R.id.settings) ?: return
    val title = activity.getString(R.string.hint_title_workout_settings_button)
    val description = activity.getString(R.string.hint_description_workout_settings_button)

    val targetView = com.getkeepsafe.taptargetview.TapTarget.forView(settings, title, description)
            .outerCircleColor(R.color.accent_dark)
            .targetCircleColor(android.R.color.white)
            .textTypeface(Typeface.SANS_SERIF)
            .dimColor(android.R.color.black)
            .drawShadow(true)
            .cancelable(false)
            .tintTarget(true)
            .transparentTarget(true)
            .targetRadius(50)

    com.getkeepsafe.taptargetview.TapTargetView.showFor(activity, targetView, object : SimpleCallback() {
        override fun refresh() {
            showRestHint(activity)
        }
    })
}

fun showRestHint(activity: WorkoutActivity) {
    // The rest timer is looked up as a plain View, so any view type with this id works.
    val restTimer = activity.findViewById<View>(R.id.restTimer) ?: return
    val title = activity.getString(R.string.hint_title_rest_toolbar)
    val description = activity.getString(R.string.hint_description_rest_toolbar)

    // Radius 160 dp matches the exercise-name hint, the largest in the chain.
    val targetView = com.getkeepsafe.taptargetview.TapTarget.forView(restTimer, title, description)
            .outerCircleColor(R.color.primary)
            .targetCircleColor(android.R.color.white)
            .textTypeface(Typeface.SANS_SERIF)
            .dimColor(android.R.color.black)
            .drawShadow(true)
            .cancelable(false)
            .tintTarget(true)
            .transparentTarget(true)
            .targetRadius(160)

    com.getkeepsafe.taptargetview.TapTargetView.showFor(activity, targetView, object : SimpleCallback() {
        override fun refresh() {
            showExerciseHint(activity)
        }
    })
}

fun showExerciseHint(activity: WorkoutActivity) {
    val exerciseName = activity.findViewById<View>(R.id.exerciseName) ?: return
    val title = activity.getString(R.string.hint_title_exercise)
    val description = activity.getString(R.string.hint_description_exercise)

    // This is the only hint that lowers the outer circle's opacity, here to 80%.
    val targetView = com.getkeepsafe.taptargetview.TapTarget.forView(exerciseName, title, description)
            .outerCircleColor(R.color.primary)
            .outerCircleAlpha(.8f)
            .targetCircleColor(android.R.color.white)
            .textTypeface(Typeface.SANS_SERIF)
            .dimColor(android.R.color.black)
            .drawShadow(true)
            .cancelable(false)
            .tintTarget(true)
            .transparentTarget(true)
            .targetRadius(160)

    com.getkeepsafe.taptargetview.TapTargetView.showFor(activity, targetView, object : SimpleCallback() {
        override fun refresh() {
            showSwapHint(activity)
        }
    })
}

fun showSwapHint(activity: WorkoutActivity) {
    val swapExercise = activity.findViewById<View>(R.id.swapExercise) ?: return
    val title = activity.getString(R.string.hint_title_swap_exercise)
    val description = activity.getString(R.string.hint_description_swap_exercise)

    val targetView = com.getkeepsafe.taptargetview.TapTarget.forView(swapExercise, title, description)
            .outerCircleColor(R.color.accent_light)
            .targetCircleColor(android.R.color.white)
            .textTypeface(Typeface.SANS_SERIF)
            .dimColor(android.R.color.black)
            .drawShadow(true)
            .cancelable(false)
            .tintTarget(true)
            .transparentTarget(true)
            .targetRadius(50)

    com.getkeepsafe.taptargetview.TapTargetView.showFor(activity, targetView, object : SimpleCallback() {
        override fun refresh() {
            showRecommendsHint(activity)
        }
    })
}

fun showRecommendsHint(activity: WorkoutActivity) {
    // The recommendation grid is targeted twice, here and again by showSwipeHint.
    val grid = activity.findViewById<View>(R.id.recommendationGrid) ?: return
    val title = activity.getString(R.string.hint_title_recommends)
    val description = activity.getString(R.string.hint_description_recommends)

    val targetView = com.getkeepsafe.taptargetview.TapTarget.forView(grid, title, description)
            .outerCircleColor(R.color.accent_light)
            .targetCircleColor(android.R.color.white)
            .textTypeface(Typeface.SANS_SERIF)
            .dimColor(android.R.color.black)
            .drawShadow(true)
            .cancelable(false)
            .tintTarget(true)
            .transparentTarget(true)
            .targetRadius(120)

    com.getkeepsafe.taptargetview.TapTargetView.showFor(activity, targetView, object : SimpleCallback() {
        override fun refresh() {
            showSetIndexHint(activity)
        }
    })
}

fun showSetIndexHint(activity: WorkoutActivity) {
    // The view behind approachIndex is highlighted with the smallest radius, 30 dp.
    val approachesCount = activity.findViewById<View>(R.id.approachIndex) ?: return
    val title = activity.getString(R.string.hint_title_set_index)
    val description = activity.getString(R.string.hint_description_set_index)

    val targetView = com.getkeepsafe.taptargetview.TapTarget.forView(approachesCount, title, description)
            .outerCircleColor(R.color.accent_light)
            .targetCircleColor(android.R.color.white)
            .textTypeface(Typeface.SANS_SERIF)
            .dimColor(android.R.color.black)
            .drawShadow(true)
            .cancelable(false)
            .tintTarget(true)
            .transparentTarget(true)
            .targetRadius(30)

    com.getkeepsafe.taptargetview.TapTargetView.showFor(activity, targetView, object : SimpleCallback() {
        override fun refresh() {
            showSwipeHint(activity)
        }
    })
}

fun showSwipeHint(activity: WorkoutActivity) {
    val grid = activity.findViewById<View>(R.id.recommendationGrid) ?: return
    val title = activity.getString(R.string.hint_title_swipe_exercise)
    val description = activity.getString(R.string.hint_description_swipe_exercises)
    // Only this hint loads a drawable and passes it into its chain. It also passes false to transparentTarget(...)
    // where every other hint passes true.
    val drawable = activity.resources.getDrawable(R.drawable.ic_gesture_swipe_right)

    val targetView = com.getkeepsafe.taptargetview.TapTarget.forView(grid, title, description)
            .outerCircleColor(R.color.accent_light)
            .targetCircleColor(android.R.color.white)
            .textTypeface(Typeface.SANS_SERIF)
            .dimColor(android.R.color.black)
            .drawShadow(true)
            .cancelable(false)
            .tintTarget(true)
            .transparentTarget(false)
            .icon(drawable)
            .targetRadius(120)

    com.getkeepsafe.taptargetview.TapTargetView.showFor(activity, targetView, object : SimpleCallback() {
        override fun refresh() {
            // Reached only if all nine lookups succeeded and every hint was closed in turn.
            activity.mPresenter.completeTutorial()
        }
    })
}
