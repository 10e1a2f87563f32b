/*
 * Detailed target muscles, each with a code, a label resource and an icon resource; the mappers
 * use the code as the item key, the label for the localized name and the icon for setup items, and
 * fromCode throws for a code that matches no constant.
 */
package ru.evrivia.myfitness.data.catalog

import ru.evrivia.myfitness.R

/** Детальные целевые мышцы. */
enum class TargetMuscle(
    val code: String,
    private val nameRes: Int,
    val iconRes: Int,
) : Labeled {
    Biceps(":biceps", R.string.target_muscle_biceps, R.drawable.biceps),
    Triceps(":triceps", R.string.target_muscle_triceps, R.drawable.triceps),
    Forearms(":forearms", R.string.target_muscle_forearms, R.drawable.forearms),
    /**
     * This code and those of Back, Chest, Abs and Glutes equal Muscle codes, so
     * TargetMuscle.fromCode(":chest") and Muscle.fromCode(":chest") return constants of different
     * enums.
     */
    Shoulders(":shoulders", R.string.target_muscle_shoulders, R.drawable.shoulders),
    Traps(":traps", R.string.target_muscle_traps, R.drawable.traps),
    Back(":back", R.string.target_muscle_back, R.drawable.back),
    Chest(":chest", R.string.target_muscle_chest, R.drawable.chest),
    Abs(":abs", R.string.target_muscle_abs, R.drawable.abs),
    Calves(":calves", R.string.target_muscle_calves, R.drawable.calves),
    Hips(":hips", R.string.target_muscle_hips, R.drawable.hips),
    Glutes(":glutes", R.string.target_muscle_glutes, R.drawable.glutes);

    override val labelRes: Int get() = nameRes

    companion object {
        fun fromCode(code: String): TargetMuscle = values().first { it.code == code }
    }
}
