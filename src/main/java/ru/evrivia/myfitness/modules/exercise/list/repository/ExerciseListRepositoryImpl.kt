/*
 * Implements the list repository by combining the system store, the exercise store and the
 * exercise filter. Muscles come straight from the system store. A muscle's exercises are mapped to
 * list items stamped with the filter's verdict for that muscle. Both store results are converted
 * with toObservable.
 */
package ru.evrivia.myfitness.modules.exercise.list.repository

import ru.evrivia.myfitness.core.system.SystemDto
import ru.evrivia.myfitness.core.system.SystemRepository
import ru.evrivia.myfitness.data.room.exercise.ExerciseRepository
import ru.evrivia.myfitness.filter.ExerciseFilter
import ru.evrivia.myfitness.filter.isMuscleCodeAllowed
import ru.evrivia.myfitness.modules.exercise.list.model.ExerciseListItem
import rx.Observable

class ExerciseListRepositoryImpl(
    private val mSystemRepository: SystemRepository,
    private val mExercisesRepository: ExerciseRepository,
    private val mExerciseFilter: ExerciseFilter
) : ExerciseListRepository {

    override fun getMuscles(): Observable<List<SystemDto>> {
        return mSystemRepository.loadSystems().toObservable()
    }

    override fun getExercisesByMuscle(muscle: String): Observable<List<ExerciseListItem>> {
        // Every exercise of the muscle shares the muscle's enabled state
        val isEnabled = mExerciseFilter.isMuscleCodeAllowed(muscle)
        return mExercisesRepository.findByTargetMuscle(muscle).toObservable()
            .map { it.map { ExerciseListItem.ExerciseItem(it.id, it.name, it.image, isEnabled) } }
    }

    override fun isMuscleEnabled(muscle: String) = mExerciseFilter.isMuscleCodeAllowed(muscle)
}
