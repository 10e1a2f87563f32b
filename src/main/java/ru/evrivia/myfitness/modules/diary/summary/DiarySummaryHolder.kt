/*
 * Row view holder that shows one workout record's summary and reports taps by adapter position.
 * bind copies six preformatted strings from the UI model into TextViews that are looked up lazily
 * on first use.
 */
package ru.evrivia.myfitness.modules.diary.summary

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import java.lang.ref.WeakReference
import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.modules.diary.mapper.WorkoutRecordUiModel
import ru.evrivia.myfitness.ui.adapter.swipe.ItemClickListener
import ru.evrivia.myfitness.ui.holder.BaseViewHolder

class DiarySummaryHolder(itemView: View, itemClickListener: ItemClickListener) : BaseViewHolder<WorkoutRecordUiModel>(itemView) {

    /**
     * A weak reference means this holder does not keep the listener alive; once it is collected,
     * taps are ignored.
     */
    private val listenerRef = WeakReference<ItemClickListener>(itemClickListener)

    private val mDate by lazy { itemView.findViewById<TextView>(R.id.date) }

    private val mTotalTime by lazy { itemView.findViewById<TextView>(R.id.total_time) }
    private val mCalories by lazy { itemView.findViewById<TextView>(R.id.total_calories) }
    private val mSets by lazy { itemView.findViewById<TextView>(R.id.total_reps) }
    private val mTonnage by lazy { itemView.findViewById<TextView>(R.id.total_weight) }
    private val mIntensity by lazy { itemView.findViewById<TextView>(R.id.total_intensity) }

    init {
        itemView.setOnClickListener {
            val position = adapterPosition
            // NO_POSITION occurs while the item is being removed or the adapter is mid-change, so
            // such taps are skipped.
            if (position != RecyclerView.NO_POSITION) {
                listenerRef.get()?.onItemClick(position)
            }
        }
    }

    override fun bind(item: WorkoutRecordUiModel) {
        mDate.text = item.date
        mTotalTime.text = item.totalTime
        mCalories.text = item.calories
        mSets.text = item.setsCount
        mTonnage.text = item.tonnage
        mIntensity.text = item.intensity
    }

}
