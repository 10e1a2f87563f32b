/*
 * Pull or push, stored as a code and shown through a label resource; fromCode throws if no
 * constant has the given code.
 */
package ru.evrivia.myfitness.data.catalog

import ru.evrivia.myfitness.R

/** Тяга/толчок. */
enum class Force(
    val code: String,
    private val nameRes: Int,
) : Labeled {
    Pull(":pull", R.string.force_pull),
    Push(":push", R.string.force_push);

    override val labelRes: Int get() = nameRes

    companion object {
        fun fromCode(code: String): Force = values().first { it.code == code }
    }
}
