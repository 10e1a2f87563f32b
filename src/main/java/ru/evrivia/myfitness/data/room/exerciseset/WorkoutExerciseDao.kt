package ru.evrivia.myfitness.data.room.exerciseset

import ru.evrivia.myfitness.data.room.exercise.ExerciseEntity
import ru.evrivia.myfitness.modules.setup.entity.SetupItem
import rx.Single

interface WorkoutExerciseDao {

    //region Gets

    fun getAll(): Single<List<SetupItem.SetItem>>

    fun getById(id: Long): Single<SetupItem.SetItem>

    /**
     * Unlike the other reads, this yields ExerciseEntity items, typed as an out-projected list.
     */
    fun getWorkoutExercises(id: Long): Single<out List<ExerciseEntity>>

    //endregion

    fun getSetup(): Single<SetupItem.SetItem>

    /**
     * setup is passed as Long ids, not SetItem values, all tied to workoutRecordId.
     */
    fun saveSets(setup: List<Long>, workoutRecordId: Long): Single<Unit>

    fun deleteRecord(id: Long): Single<Unit>

    /**
     * trainedSets are Long ids, like setup in saveSets.
     */
    fun updateExercise(exerciseId: Long, name: String, trainedSets: List<Long>): Single<Unit>
}
