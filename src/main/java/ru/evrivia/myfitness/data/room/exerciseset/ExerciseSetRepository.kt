/*
 * Storage contract for exercise sets: reads return SetupItem.SetItem values or a set's exercises,
 * and writes create, fill, rename or delete a set, all as RxJava Singles.
 */
package ru.evrivia.myfitness.data.room.exerciseset

import ru.evrivia.myfitness.data.room.exercise.ExerciseEntity
import ru.evrivia.myfitness.modules.setup.entity.SetupItem
import rx.Single

interface ExerciseSetRepository {

    //region Gets

    fun getAll(): Single<List<SetupItem.SetItem>>

    fun getById(id: Long): Single<SetupItem.SetItem>

    fun getExercises(id: Long): Single<out List<ExerciseEntity>>

    //endregion

    fun createSet(): Single<SetupItem.SetItem>

    /**
     * Writes complete with Unit, so subscribers see only success or an error.
     */
    fun saveExercises(exerciseIds: List<Long>, setId: Long): Single<Unit>

    fun deleteSet(id: Long): Single<Unit>

    fun updateSet(id: Long, name: String, exerciseIds: List<Long>): Single<Unit>
}
