/*
 * Three difficulty levels, each with a code and a label resource; declaration order runs Beginner,
 * Intermediate, Expert, so ordinal and values() follow it, and fromCode throws on an unknown code.
 */
package ru.evrivia.myfitness.data.catalog

import ru.evrivia.myfitness.R

/** Уровень сложности. */
enum class Level(
    val code: String,
    private val nameRes: Int,
) : Labeled {
    Beginner(":beginner", R.string.level_beginner),
    Intermediate(":intermediate", R.string.level_intermediate),
    Expert(":expert", R.string.level_expert);

    override val labelRes: Int get() = nameRes

    companion object {
        fun fromCode(code: String): Level = values().first { it.code == code }
    }
}
