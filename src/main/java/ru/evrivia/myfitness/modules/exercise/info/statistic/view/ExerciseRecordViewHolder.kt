/*
 * Draws one workout record as a date heading above a grid with a header row and one row per set.
 * Clicks are forwarded by adapter position to a listener that is held only weakly, so the holder
 * does not keep it alive. Each bind clears the grid and rebuilds every cell from the record's
 * sets.
 */
package ru.evrivia.myfitness.modules.exercise.info.statistic.view

import android.support.v7.widget.GridLayout
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.support.v4.content.res.ResourcesCompat
import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.data.room.workout.entity.WorkoutExerciseRecordEntity
import ru.evrivia.myfitness.ui.adapter.swipe.ItemClickListener
import ru.evrivia.myfitness.ui.holder.BaseViewHolder
import ru.evrivia.myfitness.utils.DateUtils
import java.lang.ref.WeakReference

class ExerciseRecordViewHolder(
        itemView: View,
        itemClickListener: ItemClickListener
) : BaseViewHolder<WorkoutExerciseRecordEntity>(itemView) {

    /**
     * Once the listener is collected, get returns null and clicks do nothing.
     */
    private val listenerRef = WeakReference<ItemClickListener>(itemClickListener)

    /**
     * The views are looked up on first use and then kept. The !! throws if the layout lacks the
     * id.
     */
    private val mDateText by lazy {
        itemView.findViewById<TextView>(R.id.text)!!
    }
    private val mGrid by lazy {
        itemView.findViewById<GridLayout>(R.id.workout_record_grid)!!
    }

    init {
        itemView.setOnClickListener {
            val position = adapterPosition
            // NO_POSITION is seen while the row is being removed or laid out.
            // Such clicks are ignored.
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            listenerRef.get()?.onItemClick(position)
        }
    }

    override fun bind(item: WorkoutExerciseRecordEntity) {
        bindDate(item)
        bindGrid(item.sets)
    }

    private fun bindDate(item: WorkoutExerciseRecordEntity) {
        // The formatted date is upper-cased with the default locale.
        mDateText.text = DateUtils.toWorkoutRecordFormat(item.date).toUpperCase()
    }

    private fun bindGrid(sets: List<WorkoutExerciseRecordEntity.SetEntity>) {
        // Holders are reused, so the old cells must go first. Otherwise the previous record's rows
        // would stay in the grid.
        mGrid.removeAllViews()
        val dark = ResourcesCompat.getColor(itemView.resources, R.color.divider_dark, null)
        val accent = ResourcesCompat.getColor(itemView.resources, R.color.accent, null)

        val inflater = LayoutInflater.from(itemView.context)
        // Row 0 holds the column titles in the dark colour, and the set rows start at row 1.
        addCell(inflater, R.string.set, dark, row = 0, column = 0)
        addCell(inflater, R.string.weight, dark, row = 0, column = 1)
        addCell(inflater, R.string.diary_repeats, dark, row = 0, column = 2)

        sets.forEachIndexed { index, item ->
            addTextCell(inflater, (index + 1).toString() + ".", dark, row = index + 1, column = 0)
            addTextCell(inflater, item.weight.toString(), accent, row = index + 1, column = 1)
            addTextCell(inflater, item.reps.toString(), accent, row = index + 1, column = 2)
        }
    }

    /**
     * Same as addTextCell, but takes a string resource id.
     */
    private fun addCell(inflater: LayoutInflater, textRes: Int, color: Int, row: Int, column: Int) {
        val tv = inflater.inflate(R.layout.item_grid_text_view, mGrid, false) as TextView
        tv.setText(textRes)
        tv.setTextColor(color)
        mGrid.addView(tv, createLayoutParams(row, column))
    }

    private fun addTextCell(inflater: LayoutInflater, text: String, color: Int, row: Int, column: Int) {
        val tv = inflater.inflate(R.layout.item_grid_text_view, mGrid, false) as TextView
        tv.text = text
        tv.setTextColor(color)
        mGrid.addView(tv, createLayoutParams(row, column))
    }

    private fun createLayoutParams(row: Int, column: Int): GridLayout.LayoutParams {
        // A weight of 1 in both specs lets rows and columns share spare space evenly, and each
        // cell still sizes to its content.
        val rowSpec = GridLayout.spec(row, 1, 1f)
        val columnSpec = GridLayout.spec(column, 1, 1f)
        return GridLayout.LayoutParams(rowSpec, columnSpec).apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

}
