/*
 * Shows the exercise records of one workout in a list. Each row is a RecordViewHolder inflated
 * from the set-record layout, and the adapter passes itself in as the row's click listener. A
 * click gives back a position, the adapter looks up the record there, and it asks the navigator to
 * open that exercise's info.
 */
package ru.evrivia.myfitness.modules.diary.entry

import android.view.LayoutInflater
import android.view.ViewGroup
import java.lang.ref.WeakReference
import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.data.room.workout.entity.WorkoutExerciseRecordEntity
import ru.evrivia.myfitness.modules.diary.navigation.DiaryNavigator
import ru.evrivia.myfitness.ui.adapter.ObjectRecyclerAdapter
import ru.evrivia.myfitness.ui.adapter.swipe.ItemClickListener
import ru.evrivia.myfitness.ui.holder.BaseViewHolder

class RecordAdapter(navigator: DiaryNavigator) : ObjectRecyclerAdapter(), ItemClickListener {

    /**
     * Held weakly so the adapter does not keep the navigator alive. Once it is cleared, clicks do
     * nothing.
     */
    private val navigator = WeakReference(navigator)
    private var records: List<WorkoutExerciseRecordEntity> = ArrayList()


    fun setRecords(records: List<WorkoutExerciseRecordEntity>) {
        // Clears the list and then reports the new rows as one inserted range starting at 0, so no
        // old row is compared against the new data; an empty list inserts zero rows.
        this.records = listOf()
        notifyDataSetChanged()

        this.records = records
        notifyItemRangeInserted(0, records.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<WorkoutExerciseRecordEntity> {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_workout_set_record, parent, false)
        return RecordViewHolder(view, this)
    }

    override fun getItemCount() = records.size

    override fun getItem(position: Int) = records[position]

    /**
     * Name and image clicks in RecordViewHolder arrive here. They open the exercise info.
     */
    override fun onItemClick(position: Int) {
        // The holder sends a position only after checking it is not NO_POSITION, so it indexes the
        // current list.
        val record = records[position]
        navigator.get()?.openExerciseInfo(record.exerciseId)
    }

}
