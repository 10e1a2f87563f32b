/*
 * Keeps an edited set in memory and signals edits through a PublishSubject. Replacing the list or
 * clearing the selection emits Unit on changes, but swap reorders in place and emits nothing.
 */
package ru.evrivia.myfitness.modules.sets.edit.model

import rx.Observable
import java.util.ArrayList
import java.util.Collections

class EditableSetImpl(override val id: Long) : EditableSet {

    override var name: String = ""

    override var exercises: List<SelectableExercise> = ArrayList()

    override val changes: Observable<Unit>
        get() = mSubject

    /**
     * Subscribers that join after an emission miss it, since a PublishSubject replays nothing.
     */
    private val mSubject = rx.subjects.PublishSubject.create<Unit>()

    /**
     * Copies into a fresh ArrayList, so the caller's later edits don't reach this set and swap has
     * a mutable list to reorder.
     */
    override fun updateExercises(exercises: List<SelectableExercise>) {
        this.exercises = ArrayList(exercises)
        mSubject.onNext(Unit)
    }

    override fun unselectAll() {
        for (exercise in exercises) {
            // Clears the flag on the shared SelectableExercise objects, since the list copy does not
            // copy its elements.
            exercise.isSelected = false
        }
        mSubject.onNext(Unit)
    }

    override fun swap(from: Int, to: Int) {
        Collections.swap(exercises, from, to)
    }
}
