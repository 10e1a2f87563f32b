package ru.evrivia.myfitness.modules.setup.sets.model

import ru.evrivia.myfitness.modules.setup.entity.SetupItem

/**
 * Row model for the sets list. A row is either a title-only header, with no set and setId 0, or a
 * row that wraps a SetupItem.
 */
class SetListItem {

    var isChecked = false
    var index: Int = 0
    var position: Int = 0

    val size: Int
    var isSaved: Boolean = false
        private set
    val isTitleOnly: Boolean
    val title: String
    var setId: Long = 0
        private set
    val repetitions: Int

    val set: SetupItem?

    val isValid: Boolean
        get() = if (set != null) {
                    set!!.isSelectable
                } else {
                    // Title-only rows hold no set, so they always count as valid.
                    true
                }

    constructor(set: SetupItem, size: Int) {
        // Only SetupItem.SetItem rows count as saved and carry an id. Equipment rows keep setId 0.
        when (set) {
            is SetupItem.EquipmentItem -> {
                this.isSaved = false
            }
            is SetupItem.SetItem -> {
                this.setId = set.id
                this.isSaved = true
            }
        }

        this.title = set.name
        this.size = size
        this.repetitions = set.drawableResId
        this.isTitleOnly = false
        this.set = set
    }

    constructor(title: String, size: Int, isSaved: Boolean) {
        this.size = size
        this.isSaved = isSaved
        this.isTitleOnly = true
        this.title = title
        this.setId = 0
        this.repetitions = 0
        this.set = null
    }

    companion object {
        var spacing = 0
    }
}
