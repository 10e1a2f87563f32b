/*
 * Models one row of the sets list, either an item row built from a SetupItem or a title-only
 * header row with no backing item. The two constructors fill the read-only fields differently.
 * Callers set the mutable isChecked, column and row, and every instance shares one spacing value.
 */
package ru.evrivia.myfitness.modules.setup.sets.model

import ru.evrivia.myfitness.modules.setup.entity.SetupItem

class SetListItem {

    var isChecked = false
    var column: Int = 0
    var row: Int = 0

    val sectionFirstPosition: Int
    var isSaved: Boolean = false
        private set
    val isTitleOnly: Boolean
    val title: String
    var setId: Long = 0
        private set
    val imageRes: Int

    val set: SetupItem?

    val isValid: Boolean
        get() = if (set != null) {
                    set!!.isSelectable
                } else {
                    true
                }

    constructor(set: SetupItem, sectionFirstPosition: Int) {
        // Only SetupItem.SetItem rows count as saved and carry an id. Muscle rows keep setId 0.
        when (set) {
            is SetupItem.MuscleItem -> {
                this.isSaved = false
            }
            is SetupItem.SetItem -> {
                this.setId = set.id
                this.isSaved = true
            }
        }

        this.title = set.name
        this.sectionFirstPosition = sectionFirstPosition
        this.imageRes = set.drawableResId
        this.isTitleOnly = false
        this.set = set
    }

    /**
     * Header row: isSaved comes from the caller instead of the item type, and setId and imageRes
     * stay 0.
     */
    constructor(title: String, sectionFirstPosition: Int, isSaved: Boolean) {
        this.sectionFirstPosition = sectionFirstPosition
        this.isSaved = isSaved
        this.isTitleOnly = true
        this.title = title
        this.setId = 0
        this.imageRes = 0
        this.set = null
    }

    companion object {
        var spacing = 0
    }
}
