package ru.evrivia.myfitness.data.room.exerciseset

import ru.evrivia.myfitness.data.room.exercise.ExerciseEntity
import ru.evrivia.myfitness.modules.setup.entity.SetupItem
import rx.e_2

interface WorkoutExerciseDao {

    //region Gets

    fun getAll(): e_2<List<SetupItem.SetItem>>

    fun getById(id: Long): e_2<SetupItem.SetItem>

    /**
     * Unlike the other reads, this yields ExerciseEntity items, typed as an out-projected list.
     */
    fun getWorkoutExercises(id: Long): e_2<out List<ExerciseEntity>>

    //endregion

    fun getSetup(): e_2<SetupItem.SetItem>

    /**
     * setup is passed as Long ids, not SetItem values, all tied to workoutRecordId.
     */
    fun saveSets(setup: List<Long>, workoutRecordId: Long): e_2<Unit>

    fun deleteRecord(id: Long): e_2<Unit>

    /**
     * trainedSets are Long ids, like setup in saveSets.
     */
    fun updateExercise(exerciseId: Long, name: String, trainedSets: List<Long>): e_2<Unit>
}
