/*
 * Contract for presenting one workout record: binding a view, loading its data, and requesting
 * deletion.
 */
package ru.evrivia.myfitness.modules.diary.presentation

import ru.evrivia.myfitness.modules.diary.entry.RecordView

interface RecordPresenter {
    fun attach(view: RecordView)

    fun detach()

    fun loadWorkouts()

    fun requestDelete()

    fun loadWorkoutRecord()
}
