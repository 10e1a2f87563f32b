/*
 * Seven broad muscle groups with codes and label resources, resolved back by fromCode, which
 * throws on an unknown code; codes such as ":chest" and ":glutes" also occur in TargetMuscle, so a
 * code must be read with its own enum.
 */
package ru.evrivia.myfitness.data.catalog

import ru.evrivia.myfitness.R

/** Укрупнённые группы мышц. */
enum class Muscle(
    val code: String,
    private val nameRes: Int,
) : Labeled {
    Arms(":arms", R.string.muscle_arms),
    Shoulders(":shoulders", R.string.muscle_shoulders),
    Chest(":chest", R.string.muscle_chest),
    Back(":back", R.string.muscle_back),
    Legs(":legs", R.string.muscle_legs),
    Glutes(":glutes", R.string.muscle_glutes),
    Abs(":abs", R.string.muscle_abs);

    override val labelRes: Int get() = nameRes

    companion object {
        fun fromCode(code: String): Muscle = values().first { it.code == code }
    }
}
