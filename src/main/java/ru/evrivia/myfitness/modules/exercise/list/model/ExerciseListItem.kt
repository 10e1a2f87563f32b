/*
 * Each list row is either a section header with an optional title or an exercise entry.
 */
package ru.evrivia.myfitness.modules.exercise.list.model

sealed class ExerciseListItem {
    data class HeaderItem(val title: String?) : ExerciseListItem()
    data class ExerciseItem(val id: Long, val name: String, val image: String?, val isEnabled: Boolean) :
        ExerciseListItem()
}
