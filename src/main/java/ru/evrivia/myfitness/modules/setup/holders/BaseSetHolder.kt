package ru.evrivia.myfitness.modules.setup.holders

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.tonicartos.superslim.a_2
import java.lang.ref.WeakReference
import ru.evrivia.myfitness.modules.setup.sets.adapter.ExerciseSetsListener
import ru.evrivia.myfitness.modules.setup.selection.items.SetItem
import ru.evrivia.myfitness.ui.holder.BaseViewHolder

abstract class BaseSetHolder(
    view: View,
    clickListener: ExerciseSetsListener
) : BaseViewHolder<Any>(view) {

    /**
     * Held weakly so the holder never keeps the listener alive; every use must handle a cleared
     * reference.
     */
    protected val clickListenerRef: WeakReference<ExerciseSetsListener> = WeakReference(clickListener)

    /**
     * Assigned in bindItem; reading it before the first bind throws.
     */
    lateinit var item: SetItem

    /**
     * Anything other than a SetItem fails here with ClassCastException.
     */
    override fun bind(o: Any) = bindItem(o as SetItem)

    open fun bindItem(item: SetItem) {
        this.item = item

        // section layout params of the SuperSLiM layout manager
        val lp = a_2.a_3.a(itemView.layoutParams)
        when {
            item.isTitleOnly -> {
                lp.b = 1
                lp.width = MATCH_PARENT
                lp.j = true
                lp.i = true
                lp.a(1)
            }
            else -> {
                lp.height = WRAP_CONTENT
                lp.a(3)
            }
        }
        lp.c(a_2.a)
        lp.b(item.size)
        // Reassigning the params makes the view apply the changes.
        itemView.layoutParams = lp
    }
}
