/*
 * Contract for an exercise set being edited: a renamable, reorderable exercise list with
 * selection, plus change notifications.
 */
package ru.evrivia.myfitness.modules.sets.edit.model

import rx.Observable

interface EditableSet {

    val id: Long
    var name: String

    val exercises: List<SelectableExercise>
    fun updateExercises(exercises: List<SelectableExercise>)

    val changes: Observable<Unit>

    fun swap(from: Int, to: Int)
    fun unselectAll()

}
