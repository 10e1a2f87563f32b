/*
 * Catalog of equipment kinds, each tying a string code to a label resource and an icon resource;
 * fromCode turns a stored code back into its constant, and labelRes exposes the label through
 * Labeled.
 */
package ru.evrivia.myfitness.data.catalog

import ru.evrivia.myfitness.R

/** Тренажёры/снаряды. */
enum class Equipment(
    val code: String,
    private val nameRes: Int,
    val iconRes: Int,
) : Labeled {
    None(":none", R.string.equipment_none, R.drawable.no_equipment),
    Dumbbell(":dumbbell", R.string.equipment_dumbbell, R.drawable.dumbbell),
    Barbell(":barbell", R.string.equipment_barbell, R.drawable.barbell),
    HorizontalBar(":horizontal-bar", R.string.equipment_horizontal_bar, R.drawable.horizontal_bar),
    ParallelBars(":parallel-bars", R.string.equipment_parallel_bars, R.drawable.parallel_bar),
    Cable(":cable", R.string.equipment_cable, R.drawable.cable),
    Machine(":machine", R.string.equipment_machine, R.drawable.machine),
    Roller(":roller", R.string.equipment_roller, R.drawable.eq_roller);

    override val labelRes: Int get() = nameRes

    companion object {
        /**
         * Linear search over all constants, so ":none" yields None; a code that matches no
         * constant makes first throw NoSuchElementException instead of returning null.
         */
        fun fromCode(code: String): Equipment = values().first { it.code == code }
    }
}
