/*
 * Row click callbacks; the adapter implements them and passes itself to its holders.
 */
package ru.evrivia.myfitness.modules.setup.sets.adapter

import ru.evrivia.myfitness.modules.setup.sets.model.SetListItem

interface ExerciseSetsListener {
    fun onItemClick(item: SetListItem)

    fun onItemLongClick(item: SetListItem): Boolean
}
