/*
 * Lists an exercise's workout records. It turns a tap on a row into that record's workoutRecordId
 * and passes it to the presenter. The adapter is each holder's click listener, and setItems
 * replaces the list as a whole.
 */
package ru.evrivia.myfitness.modules.exercise.info.statistic.view

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.data.room.workout.entity.WorkoutExerciseRecordEntity
import ru.evrivia.myfitness.modules.exercise.info.statistic.presenter.ExerciseStatisticPresenter
import ru.evrivia.myfitness.ui.adapter.ObjectRecyclerAdapter
import ru.evrivia.myfitness.ui.adapter.swipe.ItemClickListener

class ExerciseRecordAdapter(
        private val mPresenter: ExerciseStatisticPresenter
) : ObjectRecyclerAdapter(), ItemClickListener {

    /**
     * Empty until setItems is called, so no rows show at first.
     */
    private var items: List<WorkoutExerciseRecordEntity> = ArrayList()

    override fun getItemCount() = items.size

    override fun getItem(position: Int) = items[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExerciseRecordViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_exercise_record, parent, false)
        return ExerciseRecordViewHolder(
                view,
                itemClickListener = this
        )
    }

    /**
     * The position comes from the holder and indexes the current items. The id sent is the workout
     * record's, not the row's.
     */
    override fun onItemClick(position: Int) {
        val id = getItem(position).workoutRecordId
        mPresenter.onRecordClick(id)
    }

    fun setItems(items: List<WorkoutExerciseRecordEntity>) {
        this.items = items
        // The whole list is redrawn, since no difference between the old and new items is worked
        // out.
        notifyDataSetChanged()
    }
}
