/*
 * Builds the rows of the exercise set grid from the container's stream of muscle and set items,
 * and keeps the container's selection in step with taps. Each emission becomes a flat list: a
 * header, the muscle tiles, a second header, then the set tiles, each tile placed in a three-wide
 * grid. Holders get the adapter as their ExerciseSetsListener. Locked taps and long presses go to
 * a weakly held SetItemListener.
 */
package ru.evrivia.myfitness.modules.setup.sets.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import java.lang.ref.WeakReference
import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.core.resources.ResourceProvider
import ru.evrivia.myfitness.modules.sets.listener.SetItemListener
import ru.evrivia.myfitness.modules.setup.container.SetupContainerState
import ru.evrivia.myfitness.modules.setup.entity.SetupItem.MuscleItem
import ru.evrivia.myfitness.modules.setup.entity.SetupItem.SetItem
import ru.evrivia.myfitness.modules.setup.holders.BaseSetHolder
import ru.evrivia.myfitness.modules.setup.holders.ExerciseSetHolder
import ru.evrivia.myfitness.modules.setup.holders.HeaderSetHolder
import ru.evrivia.myfitness.modules.setup.sets.model.SetListItem
import ru.evrivia.myfitness.ui.adapter.ObjectRecyclerAdapter
import ru.evrivia.myfitness.utils.rx.AppSchedulers

class ExerciseSetsAdapter(private val mContainer: SetupContainerState,
                          private val mResourcesManager: ResourceProvider)
    : ObjectRecyclerAdapter(), ExerciseSetsListener {

    /**
     * Held weakly so the adapter does not keep the listener alive. When it is unset or cleared,
     * locked taps do nothing and long presses return false.
     */
    private var setItemListenerRef: WeakReference<SetItemListener>? = null

    /**
     * Empty until the first emission, so no rows show before then.
     */
    private var items: List<SetListItem> = mutableListOf()

    init {
        // Rows are rebuilt on the main thread for every pair the container emits, so adapter
        // notifications come from the UI thread.
        val observable = mContainer.setsTupleObservable
                .observeOn(AppSchedulers.mainThreadScheduler())
        observable.subscribe(this::updateItems)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createSetHolder(parent, viewType)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return getItemAt(position)
    }

    fun getItemAt(position: Int): SetListItem {
        return items[position]
    }

    override fun getItemViewType(position: Int): Int {
        // Header rows are type 1 and tiles are type 0; createSetHolder accepts only these two.
        return if (getItemAt(position).isTitleOnly) 1 else 0
    }

    fun createSetHolder(parent: ViewGroup, viewType: Int): BaseSetHolder {
        return when (viewType) {
            0 -> {
                val itemView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_exercises_set, parent, false)
                ExerciseSetHolder(itemView, this)
            }
            1 -> {
                val headerView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_item_header, parent, false)
                HeaderSetHolder(headerView, this)
            }
            else -> {
                // Any view type other than 0 or 1 throws.
                throw RuntimeException("Cannot find holder for viewType $viewType")
            }
        }
    }

    /**
     * Header rows carry no set and are ignored. Tapping a non-selectable tile is reported to the
     * listener instead of toggling it.
     */
    override fun onItemClick(item: SetListItem) {
        val setupItem = item.set ?: return

        if (!setupItem.isSelectable) {
            setItemListenerRef?.get()?.onLockedSetClicked()
            return
        }

        // isChecked is read as the tile's state after the tap: true adds the item and false
        // removes it.
        if (item.isChecked) {
            mContainer.selectedSets.add(setupItem)
        } else {
            mContainer.selectedSets.remove(setupItem)
        }
    }

    /**
     * Acts only on saved sets and only while a listener is still alive; returning false leaves the
     * press unconsumed.
     */
    override fun onItemLongClick(item: SetListItem): Boolean {
        val listener = setItemListenerRef?.get() ?: return false

        // Only saved rows report their set id; all others fall through to false.
        if (item.isSaved) {
            listener.onSetLongClicked(item.setId)
            return true
        }

        return false
    }

    fun setSetItemListener(setItemListener: SetItemListener) {

        this.setItemListenerRef = WeakReference(setItemListener)
    }

    companion object

    private fun updateItems(pair: Pair<List<MuscleItem>, List<SetItem>>) {
        val muscleList = pair.first
        val setList = pair.second

        var pos = 0
        val headerSpacing = mResourcesManager.getDimensionOffset(R.dimen.tiny_padding)
        // spacing is set on SetListItem itself, so every row shares the value read on each
        // rebuild.
        SetListItem.spacing = headerSpacing

        val items: MutableList<SetListItem> = mutableListOf()
        // Row order is: automatic header, muscle tiles, manual header, then set tiles.
        items.add(SetListItem(mResourcesManager.getString(R.string.exercise_set_automatic), pos, false))

        // Muscle items are laid out three per row
        for ((idx, muscle) in muscleList.withIndex()) {
            // Every muscle tile gets position 1, the index right after the automatic header.
            val newItem = SetListItem(muscle, 1)
            // Checked state is restored from the container, so selections survive a reload.
            newItem.isChecked = mContainer.selectedSets.contains(muscle)
            // The eighth muscle, idx 7, lands at column 7 % 3 = 1 and row 7 / 3 = 2.
            newItem.column = idx % 3
            newItem.row = idx / 3
            items.add(newItem)
        }

        // The manual header's position is its list index. With five muscle tiles this is 1 + 5
        // = 6.
        pos = items.size
        items.add(SetListItem(mResourcesManager.getString(R.string.exercise_set_manual), pos, true))
        // All set tiles share the position after the manual header, which is 7 when there are five
        // muscles.
        ++pos

        for ((idx, set) in setList.withIndex()) {
            val newItem = SetListItem(set, pos)
            newItem.isChecked = mContainer.selectedSets.contains(set)
            // Grid coordinates start again at zero for the set tiles.
            newItem.column = idx % 3
            newItem.row = idx / 3
            items.add(newItem)
        }

        // The list is replaced in one step and every row is redrawn.
        this.items = items
        notifyDataSetChanged()
    }

}
