/*
 * Feeds the equipment choice list from the shared setup container. Rows come from the container's
 * equipment stream, delivered on the main thread. Each row's chosen state mirrors the container's
 * selectedEquipment collection, so the selection lives in the container and not in the adapter.
 */
package ru.evrivia.myfitness.modules.setup.adapter

import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.modules.setup.container.SetupContainerState
import ru.evrivia.myfitness.modules.setup.entity.EquipmentEntity
import ru.evrivia.myfitness.ui.adapter.ViewHolderAdapter
import ru.evrivia.myfitness.ui.holder.DefaultChosenItemViewHolder
import ru.evrivia.myfitness.ui.view.ChosenFrameLayout
import ru.evrivia.myfitness.utils.Logger
import ru.evrivia.myfitness.utils.rx.AppSchedulers

class EquipmentAdapter(
        private val mContainer: SetupContainerState
) : ViewHolderAdapter<ChosenFrameLayout, DefaultChosenItemViewHolder>(R.layout.item_equipment) {

    companion object {
        private const val TAG = "SetupEquipmentAdapter"
    }

    private var items: List<EquipmentEntity>

    init {
        mContainer.equipmentsObservable.observeOn(AppSchedulers.mainThreadScheduler())
                .subscribe(this::fetchEquipment, this::handleError)
        items = emptyList()
    }

    override fun getItem(position: Int): Any = getItemAt(position)

    /**
     * The id is just the position, so a row's id changes whenever a new list reorders the items.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    fun getItemAt(position: Int): EquipmentEntity = items[position]

    override fun getCount(): Int = items.size

    override fun createHolder(convertView: ChosenFrameLayout): DefaultChosenItemViewHolder
        = DefaultChosenItemViewHolder(convertView)

    override fun bindHolder(position: Int, viewHolder: DefaultChosenItemViewHolder) {
        val item = getItemAt(position)
        val chosenFrameLayout = viewHolder.view

        // The click adds or removes the entity in the shared selection, then flips the row's flag
        // directly rather than rebinding it.
        chosenFrameLayout.setOnClickListener {
            if (mContainer.selectedEquipment.contains(item)) {
                mContainer.selectedEquipment.remove(item)
            } else {
                mContainer.selectedEquipment.add(item)
            }
            chosenFrameLayout.isChosen = !chosenFrameLayout.isChosen
        }
        // The flag is recomputed on every bind because row views are reused: a recycled view may
        // still show another item's state.
        chosenFrameLayout.isChosen = mContainer.selectedEquipment.contains(item)
        viewHolder.image.setImageResource(item.drawableResId)
        viewHolder.name.text = item.name
    }

    /**
     * Replaces the whole list and redraws every row. Selections already stored in the container
     * are kept and matched by contains on the next bind.
     */
    private fun fetchEquipment(items: List<EquipmentEntity>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Failures are only logged, and the previously shown items stay in place.
     */
    private fun handleError(e: Throwable) {
        Logger.logError(TAG, e.localizedMessage, e)
    }
}
