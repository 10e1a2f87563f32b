/*
 * Feeds a RecyclerView with statistics rows, each inflated from item_main_statistics into a
 * StatisticViewHolder. setStatistics swaps in the whole new list.
 */
package ru.evrivia.myfitness.modules.main.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.modules.main.model.StatisticItem
import ru.evrivia.myfitness.ui.adapter.ObjectRecyclerAdapter

 class StatisticsAdapter : ObjectRecyclerAdapter() {

     private var statistics: List<StatisticItem> = emptyList()

     override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatisticViewHolder = StatisticViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_main_statistics, parent, false))

     /**
      * Indexes the list directly, so position must be below getItemCount.
      */
     override fun getItem(position: Int): StatisticItem = statistics[position]

     override fun getItemCount() = statistics.size

     fun setStatistics(statistics: List<StatisticItem>) {
        // Drop the old items before inserting the new ones
        if (this.statistics.isNotEmpty()) {
            this.statistics = ArrayList()
            notifyDataSetChanged()
        }
        this.statistics = statistics
        // A range insert of size zero, for an empty new list, announces nothing.
        notifyItemRangeInserted(0, statistics.size)
    }
}
