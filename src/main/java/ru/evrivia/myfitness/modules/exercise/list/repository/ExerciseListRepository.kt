/*
 * Supplies the exercise list screen with the muscle list, each muscle's exercises as list items,
 * and whether a muscle is enabled.
 */
package ru.evrivia.myfitness.modules.exercise.list.repository

import ru.evrivia.myfitness.core.system.SystemDto
import ru.evrivia.myfitness.modules.exercise.list.model.ExerciseListItem
import rx.Observable

interface ExerciseListRepository {
    fun getMuscles(): Observable<List<SystemDto>>

    fun getExercisesByMuscle(muscle: String): Observable<List<ExerciseListItem>>

    fun isMuscleEnabled(muscle: String): Boolean
}
