/*
 * Two exercise kinds, each pairing a code with a label resource; fromCode maps a code back and
 * throws on an unknown one.
 */
package ru.evrivia.myfitness.data.catalog

import ru.evrivia.myfitness.R

enum class ExerciseType(
    val code: String,
    private val nameRes: Int,
) : Labeled {
    Isolation(":isolation", R.string.exercise_type_isolation),
    Compound(":compound", R.string.exercise_type_compound);

    override val labelRes: Int get() = nameRes

    companion object {
        fun fromCode(code: String): ExerciseType = values().first { it.code == code }
    }
}
