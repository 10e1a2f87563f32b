/*
 * Shows a header row of the exercise list by putting a HeaderItem's title into a text view that is
 * looked up once; any other item type leaves the view unchanged.
 */
package ru.evrivia.myfitness.modules.exercise.list.holder

import android.view.View
import android.widget.TextView
import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.modules.exercise.list.model.ExerciseListItem
import ru.evrivia.myfitness.ui.holder.BaseViewHolder

class ExerciseNameHolder(itemView: View) : BaseViewHolder<ExerciseListItem>(itemView) {

    private val mText by lazy { itemView.findViewById<TextView>(R.id.text)!! }

    override fun bind(item: ExerciseListItem) {
        when (item) {
            is ExerciseListItem.HeaderItem -> {
                mText.text = item.title
            }
            else -> {}
        }
    }
}
