/*
 * Contract through which one exercise page is updated: its info, approach list, dialogs, keyboard
 * and picture border. WorkoutExerciseFragment implements it.
 */
package ru.evrivia.myfitness.modules.workout.exercise.view

import ru.evrivia.myfitness.modules.workout.action.ExerciseSets
import ru.evrivia.myfitness.modules.workout.model.Recommendation

interface ExerciseView {
    fun showExerciseInfo(name: String, imageUrl: String)
    fun showError(throwable: Throwable)
    fun showRecommendations(recommendations: List<Recommendation>)
    fun setExerciseContext(exerciseContext: ExerciseSets)
    fun refreshApproaches()
    fun showRemoveWarning()
    fun hideKeyboard()
    fun setBorderColor(color: Int)
}
