package ru.evrivia.myfitness.modules.diary.summary

import android.view.LayoutInflater
import android.view.ViewGroup
import java.lang.ref.WeakReference
import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.modules.diary.mapper.WorkoutRecordUiModel
import ru.evrivia.myfitness.modules.diary.presenter.DiaryPresenter
import ru.evrivia.myfitness.ui.adapter.ObjectRecyclerAdapter
import ru.evrivia.myfitness.ui.adapter.swipe.ItemClickListener

class DiaryAdapter(presenter: DiaryPresenter) : ObjectRecyclerAdapter(), ItemClickListener {

    /**
     * The adapter holds no strong reference to the presenter, so clicks are ignored once it has
     * been collected.
     */
    private val presenterRef = WeakReference(presenter)
    private var items = mutableListOf<WorkoutRecordUiModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiarySummaryHolder {
        return DiarySummaryHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_workout_record, parent, false),
            this
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): WorkoutRecordUiModel {
        return items[position]
    }

    /**
     * A click opens the record detail and leaves the item in the list.
     */
    override fun onItemClick(position: Int) {
        val item = getItem(position)
        presenterRef.get()?.openRecord(item.id)
    }

    /**
     * Replaces the whole list. The copy keeps later changes to the caller's list from reaching the
     * adapter.
     */
    fun setItems(data: List<WorkoutRecordUiModel>) {
        // Reset the list before putting in the new data
        items = mutableListOf()
        // The empty list is published first so the old rows are cleared before the new ones are
        // added.
        notifyDataSetChanged()
        items = data.toMutableList()
        notifyItemRangeInserted(0, data.size)
    }

    companion object {
        private const val TAG = "UserDiaryAdapter"
    }

}
