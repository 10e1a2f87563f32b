/*
 * Shows a section title: after the base class applies its grid layout params, it writes the item's
 * title into its single text view.
 */
package ru.evrivia.myfitness.modules.setup.holders

import android.view.View
import android.widget.TextView
import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.modules.setup.sets.adapter.ExerciseSetsListener
import ru.evrivia.myfitness.modules.setup.sets.model.SetListItem

class HeaderSetHolder(
    view: View,
    clickListener: ExerciseSetsListener
) : BaseSetHolder(view, clickListener) {

    private val mTextView: TextView by lazy { itemView.findViewById<TextView>(R.id.text) }

    override fun bind(o: Any) = bindItem(o as SetListItem)

    override fun bindItem(item: SetListItem) {
        super.bindItem(item)
        mTextView.text = item.title

    }
}
