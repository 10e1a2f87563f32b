/*
 * Callbacks the record presenter uses to show errors, records, sharing, and to confirm a delete
 * before running its handler.
 */
package ru.evrivia.myfitness.modules.diary.entry

import ru.evrivia.myfitness.data.model.WorkoutRecord
import ru.evrivia.myfitness.data.room.workout.entity.WorkoutExerciseRecordEntity

interface RecordView {

    fun showError(message: String)

    fun showRecords(records: List<WorkoutExerciseRecordEntity>)

    fun shareRecord(record: WorkoutRecord)

    fun confirmDelete(successHandler: () -> Unit)

}
