package ru.evrivia.myfitness.modules.workout.main.view

import android.graphics.Typeface
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.ImageButton
import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.utils.callbacks.SimpleCallback

// Onboarding hints for the workout screen; each hint shows the next one when it is closed.

fun showTimerHint(activity: WorkoutActivity) {
    // First hint of the chain. If the toolbar is missing, nothing is shown, and neither the later
    // hints nor onHintsFinished ever run.
    val toolbar: Toolbar = activity.findViewById(R.id.toolbar) ?: return

    val title = activity.getString(R.string.hint_title_timer)
    val description = activity.getString(R.string.hint_description_timer)

    // All nine hints build their target with the same call sequence. Only the colour resource and
    // the final integer differ, plus one extra call in two of the hints.
    val targetView = com.d.a.b_2.a(toolbar, title, description)
            .a(R.color.accent_light)
            .b(android.R.color.white)
            .a(Typeface.SANS_SERIF)
            .c(android.R.color.black)
            .b(true)
            .c(false)
            .d(true)
            .a(true)
            .d(80)

    // The refresh() of this SimpleCallback is the only link to the next hint. The order is fixed
    // by these links: timer, workout list, settings, rest, exercise, swap, recommendations, set
    // index, swipe.
    com.d.a.c.a(activity, targetView, object : SimpleCallback {
        override fun refresh() {
            showWorkoutListHint(activity)
        }
    })
}

fun showWorkoutListHint(activity: WorkoutActivity) {
    // Each later hint returns early the same way when its view is absent, which silently ends the
    // whole sequence at that point.
    val exercisesList = activity.findViewById<ImageButton>(R.id.exercisesList) ?: return
    val title = activity.getString(R.string.hint_title_workout_list_button)
    val description = activity.getString(R.string.hint_description_workout_list_button)

    val targetView = com.d.a.b_2.a(exercisesList, title, description)
            .a(R.color.accent)
            .b(android.R.color.white)
            .a(Typeface.SANS_SERIF)
            .c(android.R.color.black)
            .b(true)
            .c(false)
            .d(true)
            .a(true)
            .d(50)

    com.d.a.c.a(activity, targetView, object : SimpleCallback {
        override fun refresh() {
            showSettingsHint(activity)
        }
    })
}

fun showSettingsHint(activity: WorkoutActivity) {
    val settings = activity.findViewById<ImageButton>(R.id.settings) ?: return
    val title = activity.getString(R.string.hint_title_workout_settings_button)
    val description = activity.getString(R.string.hint_description_workout_settings_button)

    val targetView = com.d.a.b_2.a(settings, title, description)
            .a(R.color.accent_dark)
            .b(android.R.color.white)
            .a(Typeface.SANS_SERIF)
            .c(android.R.color.black)
            .b(true)
            .c(false)
            .d(true)
            .a(true)
            .d(50)

    com.d.a.c.a(activity, targetView, object : SimpleCallback {
        override fun refresh() {
            showRestHint(activity)
        }
    })
}

fun showRestHint(activity: WorkoutActivity) {
    val restTimer = activity.findViewById<View>(R.id.restTimer) ?: return
    val title = activity.getString(R.string.hint_title_rest_toolbar)
    val description = activity.getString(R.string.hint_description_rest_toolbar)

    val targetView = com.d.a.b_2.a(restTimer, title, description)
            .a(R.color.primary)
            .b(android.R.color.white)
            .a(Typeface.SANS_SERIF)
            .c(android.R.color.black)
            .b(true)
            .c(false)
            .d(true)
            .a(true)
            .d(160)

    com.d.a.c.a(activity, targetView, object : SimpleCallback {
        override fun refresh() {
            showExerciseHint(activity)
        }
    })
}

fun showExerciseHint(activity: WorkoutActivity) {
    val exerciseName = activity.findViewById<View>(R.id.exerciseName) ?: return
    val title = activity.getString(R.string.hint_title_exercise)
    val description = activity.getString(R.string.hint_description_exercise)

    // Only this hint adds a float argument, 0.8f, to its chain.
    val targetView = com.d.a.b_2.a(exerciseName, title, description)
            .a(R.color.primary)
            .a(.8f)
            .b(android.R.color.white)
            .a(Typeface.SANS_SERIF)
            .c(android.R.color.black)
            .b(true)
            .c(false)
            .d(true)
            .a(true)
            .d(160)

    com.d.a.c.a(activity, targetView, object : SimpleCallback {
        override fun refresh() {
            showSwapHint(activity)
        }
    })
}

fun showSwapHint(activity: WorkoutActivity) {
    val swapExercise = activity.findViewById<View>(R.id.swapExercise) ?: return
    val title = activity.getString(R.string.hint_title_swap_exercise)
    val description = activity.getString(R.string.hint_description_swap_exercise)

    val targetView = com.d.a.b_2.a(swapExercise, title, description)
            .a(R.color.accent_light)
            .b(android.R.color.white)
            .a(Typeface.SANS_SERIF)
            .c(android.R.color.black)
            .b(true)
            .c(false)
            .d(true)
            .a(true)
            .d(50)

    com.d.a.c.a(activity, targetView, object : SimpleCallback {
        override fun refresh() {
            showRecommendsHint(activity)
        }
    })
}

fun showRecommendsHint(activity: WorkoutActivity) {
    val grid = activity.findViewById<View>(R.id.recommendationGrid) ?: return
    val title = activity.getString(R.string.hint_title_recommends)
    val description = activity.getString(R.string.hint_description_recommends)

    val targetView = com.d.a.b_2.a(grid, title, description)
            .a(R.color.accent_light)
            .b(android.R.color.white)
            .a(Typeface.SANS_SERIF)
            .c(android.R.color.black)
            .b(true)
            .c(false)
            .d(true)
            .a(true)
            .d(120)

    com.d.a.c.a(activity, targetView, object : SimpleCallback {
        override fun refresh() {
            showSetIndexHint(activity)
        }
    })
}

fun showSetIndexHint(activity: WorkoutActivity) {
    val approachesCount = activity.findViewById<View>(R.id.approachIndex) ?: return
    val title = activity.getString(R.string.hint_title_set_index)
    val description = activity.getString(R.string.hint_description_set_index)

    val targetView = com.d.a.b_2.a(approachesCount, title, description)
            .a(R.color.accent_light)
            .b(android.R.color.white)
            .a(Typeface.SANS_SERIF)
            .c(android.R.color.black)
            .b(true)
            .c(false)
            .d(true)
            .a(true)
            .d(30)

    com.d.a.c.a(activity, targetView, object : SimpleCallback {
        override fun refresh() {
            showSwipeHint(activity)
        }
    })
}

fun showSwipeHint(activity: WorkoutActivity) {
    // This targets the same recommendationGrid as showRecommendsHint, so the grid is highlighted
    // twice, with the set index hint in between.
    val grid = activity.findViewById<View>(R.id.recommendationGrid) ?: return
    val title = activity.getString(R.string.hint_title_swipe_exercise)
    val description = activity.getString(R.string.hint_description_swipe_exercises)
    // Only this hint loads a drawable and passes it into its chain. It also passes false to a(...)
    // where every other hint passes true.
    val drawable = activity.resources.getDrawable(R.drawable.ic_gesture_swipe_right)

    val targetView = com.d.a.b_2.a(grid, title, description)
            .a(R.color.accent_light)
            .b(android.R.color.white)
            .a(Typeface.SANS_SERIF)
            .c(android.R.color.black)
            .b(true)
            .c(false)
            .d(true)
            .a(false)
            .a(drawable)
            .d(120)

    com.d.a.c.a(activity, targetView, object : SimpleCallback {
        override fun refresh() {
            // The chain ends here. The presenter learns that the hints finished only if all nine
            // target views were found.
            activity.presenter.onHintsFinished()
        }
    })
}
