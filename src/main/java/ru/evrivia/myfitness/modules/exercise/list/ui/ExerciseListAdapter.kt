/*
 * Shows a flat list of exercise items in a RecyclerView, mixing header rows with exercise rows.
 * Each item's subtype picks its view type, and the view type picks the layout and holder. Exercise
 * holders get this adapter as their click listener, so a click comes back as a position, is looked
 * up in the current list and is forwarded to the presenter. The whole list is replaced through
 * setData rather than edited in place.
 */
package ru.evrivia.myfitness.modules.exercise.list.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.modules.exercise.list.model.ExerciseListItem
import ru.evrivia.myfitness.modules.exercise.list.model.ExerciseListItem.ExerciseItem
import ru.evrivia.myfitness.modules.exercise.list.model.ExerciseListItem.HeaderItem
import ru.evrivia.myfitness.modules.exercise.list.presenter.ExerciseListPresenter
import ru.evrivia.myfitness.modules.exercise.list.holder.ExerciseItemHolder
import ru.evrivia.myfitness.modules.exercise.list.holder.ExerciseNameHolder
import ru.evrivia.myfitness.ui.adapter.ObjectRecyclerAdapter
import ru.evrivia.myfitness.ui.adapter.swipe.ItemClickListener
import ru.evrivia.myfitness.ui.holder.BaseViewHolder

/**
 * Also acts as the click listener for its exercise rows, so a click comes back here as a list
 * position.
 */
class ExerciseListAdapter(
        private val mPresenter: ExerciseListPresenter) : ObjectRecyclerAdapter(), ItemClickListener {

    /**
     * Only setData replaces this list, and every position lookup reads it.
     */
    private var items: List<ExerciseListItem> = listOf()

    override fun getItem(position: Int): ExerciseListItem {
        return getItemAt(position)
    }

    /**
     * The viewType values come from getItemViewType, so any value other than the two constants is
     * an error and throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ExerciseListItem> {
        return when (viewType) {
            VIEW_TYPE_HEADER -> createHeaderViewHolder(parent)
            VIEW_TYPE_EXERCISE -> createExerciseViewHolder(parent)
            else -> throw IllegalArgumentException("unrecognized viewType $viewType")
        }
    }

    /**
     * The steps must run in this order. First the list is emptied and a full change is reported,
     * then the new list is assigned and reported as inserted from 0 to its size. For example, 5
     * new items report an insert of range (0, 5) while getItemCount already returns 5.
     */
    fun setData(items: List<ExerciseListItem>) {
        // clear the current list first, then insert the new items
        this.items = emptyList()
        notifyDataSetChanged()
        this.items = items
        notifyItemRangeInserted(0, items.size)
    }

    /**
     * Throws an index error for any position outside 0 until items.size.
     */
    fun getItemAt(position: Int): ExerciseListItem {
        return items[position]
    }

    /**
     * The when needs no else branch because HeaderItem and ExerciseItem together cover every
     * ExerciseListItem case.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItemAt(position)) {
            is HeaderItem -> VIEW_TYPE_HEADER
            is ExerciseItem -> VIEW_TYPE_EXERCISE
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The position resolves against the list as it is at click time.
     */
    override fun onItemClick(position: Int) {
        val item = getItemAt(position)
        // Clicking a header does nothing; only exercise rows open.
        if (item is ExerciseItem) {
            mPresenter.openExercise(item)
        }
    }

    private fun createHeaderViewHolder(parent: ViewGroup): BaseViewHolder<ExerciseListItem> {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.list_item_header, parent, false)
        return ExerciseNameHolder(view)
    }

    private fun createExerciseViewHolder(parent: ViewGroup): BaseViewHolder<ExerciseListItem> {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_exercise, parent, false)
        // Passing this makes onItemClick the click target for exercise rows; header holders get no
        // listener.
        return ExerciseItemHolder(view, this)
    }

    /**
     * The two values only need to be distinct.
     */
    companion object {
        private const val VIEW_TYPE_EXERCISE = 0
        private const val VIEW_TYPE_HEADER = 1
    }
}
