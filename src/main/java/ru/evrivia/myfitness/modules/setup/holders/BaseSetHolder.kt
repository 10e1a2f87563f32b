/*
 * Base view holder for the set list: it keeps the click listener only through a weak reference
 * and, on each bind, stores the item and rewrites the item view's SuperSLiM grid layout params.
 * Title-only items get full-width, single-column header params, and all other items become
 * three-column grid cells. Subclasses call super.bindItem first and then fill their own views from
 * the stored item.
 */
package ru.evrivia.myfitness.modules.setup.holders

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.tonicartos.superslim.GridSLM
import java.lang.ref.WeakReference
import ru.evrivia.myfitness.modules.setup.sets.adapter.ExerciseSetsListener
import ru.evrivia.myfitness.modules.setup.sets.model.SetListItem
import ru.evrivia.myfitness.ui.holder.BaseViewHolder

abstract class BaseSetHolder(
    view: View,
    clickListener: ExerciseSetsListener
) : BaseViewHolder<Any>(view) {

    /**
     * Callers must check get() for null, because the listener can be collected while the holder
     * lives.
     */
    protected val clickListenerRef: WeakReference<ExerciseSetsListener> = WeakReference(clickListener)

    /**
     * Set only by bindItem, so reading it before the first bind throws.
     */
    lateinit var item: SetListItem

    /**
     * Anything other than a SetListItem fails here with ClassCastException.
     */
    override fun bind(o: Any) = bindItem(o as SetListItem)

    open fun bindItem(item: SetListItem) {
        this.item = item

        // section layout params of the SuperSLiM layout manager
        val lp = GridSLM.LayoutParams.from(itemView.layoutParams)
        when {
            item.isTitleOnly -> {
                lp.headerDisplay = 1
                lp.width = MATCH_PARENT
                lp.headerEndMarginIsAuto = true
                lp.headerStartMarginIsAuto = true
                lp.setNumColumns(1)
            }
            else -> {
                lp.height = WRAP_CONTENT
                lp.setNumColumns(3)
            }
        }
        lp.setSlm(GridSLM.ID)
        // Ties the item to its section's first adapter position so the layout manager can group it
        // with that section.
        lp.setFirstPosition(item.sectionFirstPosition)
        itemView.layoutParams = lp
    }
}
