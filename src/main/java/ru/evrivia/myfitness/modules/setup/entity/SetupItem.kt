package ru.evrivia.myfitness.modules.setup.entity

import android.support.annotation.DrawableRes
import ru.evrivia.myfitness.R

/**
 * Items are equal by muscle code or by set id, so selectedSets lookups still match the new
 * instances after the list is reloaded.
 */
sealed class SetupItem(val name: String,
                       @DrawableRes val drawableResId: Int,
                       val isSelectable: Boolean) {

    class MuscleItem(val code: String,
                        name: String,
                        @DrawableRes drawableResId: Int,
                        isSelectable: Boolean) : SetupItem(name, drawableResId, isSelectable) {
        override fun equals(other: Any?) = other is MuscleItem && other.code == code
        override fun hashCode() = code.hashCode()
    }

    /**
     * Set tiles always use the shared complex-set icon.
     */
    class SetItem(val id: Long,
                  name: String,
                  isSelectable: Boolean)
        : SetupItem(name, R.drawable.ic_set_complex, isSelectable) {
        override fun equals(other: Any?) = other is SetItem && other.id == id
        override fun hashCode() = id.hashCode()
    }

}
