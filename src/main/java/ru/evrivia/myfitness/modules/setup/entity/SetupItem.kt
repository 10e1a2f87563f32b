package ru.evrivia.myfitness.modules.setup.entity

import android.support.annotation.DrawableRes
import ru.evrivia.myfitness.R

/**
 * The subclasses are plain classes, so selectedSets lookups match items by identity, not by field
 * values.
 */
sealed class SetupItem(val name: String,
                       @DrawableRes val drawableResId: Int,
                       val isSelectable: Boolean) {

    class EquipmentItem(val code: String,
                        name: String,
                        @DrawableRes drawableResId: Int,
                        isSelectable: Boolean) : SetupItem(name, drawableResId, isSelectable)

    /**
     * Set tiles always use the shared complex-set icon.
     */
    class SetItem(val id: Long,
                  name: String,
                  isSelectable: Boolean)
        : SetupItem(name, R.drawable.ic_set_complex, isSelectable)

}
