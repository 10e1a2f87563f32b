/*
 * Callbacks the statistic presenter makes on its screen: show the records, show an error text, or
 * open the diary for a workout record id.
 */
package ru.evrivia.myfitness.modules.exercise.info.statistic.view

import ru.evrivia.myfitness.data.room.workout.entity.WorkoutExerciseRecordEntity

interface ExerciseStatisticView {

    fun showError(message: String)

    fun showRecords(data: List<WorkoutExerciseRecordEntity>)

    fun openDiary(id: Long)

}
