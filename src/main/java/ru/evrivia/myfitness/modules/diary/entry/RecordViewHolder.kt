/*
 * Binds one exercise record: a header with the exercise name and an image loaded through Glide,
 * and below it a table of sets built in a GridLayout. Each bind clears the grid and adds a header
 * row plus one row per set. Clicks on the name or the image are forwarded to the listener with the
 * holder's current adapter position.
 */
package ru.evrivia.myfitness.modules.diary.entry

import android.support.annotation.StringRes
import android.support.v7.widget.GridLayout
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.lang.ref.WeakReference
import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.data.room.workout.entity.WorkoutExerciseRecordEntity
import ru.evrivia.myfitness.ui.adapter.swipe.ItemClickListener
import ru.evrivia.myfitness.ui.holder.BaseViewHolder

class RecordViewHolder(itemView: View, itemClickListener: ItemClickListener)
    : BaseViewHolder<WorkoutExerciseRecordEntity>(itemView) {

    /**
     * Weak, so the holder does not keep the listener alive; once it is cleared, clicks are
     * ignored.
     */
    private val clickListenerRef = WeakReference(itemClickListener)

    /**
     * These lazy lookups first run in init, so the views are found when the holder is built.
     */
    private val mExerciseName by lazy { itemView.findViewById<TextView>(R.id.exercise_name) }
    private val mExerciseImage by lazy { itemView.findViewById<ImageView>(R.id.exercise_image) }
    private val mRecordGrid by lazy { itemView.findViewById<GridLayout>(R.id.workout_record_grid) }

    /**
     * Both the name and the image click through onItemClick.
     */
    init {
        with(mExerciseName) {
            setOnClickListener { handleClick() }
        }

        with(mExerciseImage) {
            setOnClickListener { handleClick() }
        }
    }

    override fun bind(item: WorkoutExerciseRecordEntity) {
        bindHeader(item)
        bindSets(item.sets)
    }

    private fun handleClick() {
        val position = adapterPosition

        // NO_POSITION means the holder has no current position, such as during removal, so no
        // click is reported.
        if (position != RecyclerView.NO_POSITION) {
            clickListenerRef.get()?.onItemClick(position)
        }
    }

    private fun bindHeader(item: WorkoutExerciseRecordEntity) {
        mExerciseName.text = item.exerciseName

        // The image is requested at 120 by 80 pixels and then center-cropped into the view.
        Glide.with(itemView)
            .load(item.exerciseImage)
            .apply(RequestOptions.overrideOf(120, 80))
            .apply(RequestOptions.centerCropTransform())
            .into(mExerciseImage)
    }

    private fun bindSets(sets: List<WorkoutExerciseRecordEntity.SetEntity>) {
        // Holders are reused, so the old cells must be removed, or each bind would stack more
        // cells into the grid.
        mRecordGrid.removeAllViews()

        val resources = itemView.context.resources

        val headerFontColor = resources.getColor(R.color.divider_dark)
        val fontColor = resources.getColor(R.color.accent)

        val layoutInflater = LayoutInflater.from(itemView.context)
        // Row 0 is the header: set number, weight and repeats in columns 0 to 2.
        addHeaderCell(layoutInflater, R.string.set, headerFontColor, 0, 0)
        addHeaderCell(layoutInflater, R.string.weight, headerFontColor, 0, 1)
        addHeaderCell(layoutInflater, R.string.diary_repeats, headerFontColor, 0, 2)

        // Set rows start at 1. With two sets, rows 1 and 2 show "1." and "2." in column 0, in the
        // header colour, and weight and reps in columns 1 and 2, in the accent colour.
        for ((index, set) in sets.withIndex()) {
            addCell(layoutInflater, "${index + 1}.", headerFontColor, index + 1, 0)
            addCell(layoutInflater, set.weight.toString(), fontColor, index + 1, 1)
            addCell(layoutInflater, set.reps.toString(), fontColor, index + 1, 2)
        }
    }

    private fun addHeaderCell(layoutInflater: LayoutInflater, @StringRes resId: Int, color: Int, row: Int, column: Int) {
        // Inflated without a parent, so the cell's layout params come only from gridParams when it
        // is added.
        val textView = layoutInflater.inflate(R.layout.item_grid_text_view, null) as TextView
        textView.setText(resId)
        textView.setTextColor(color)

        val params = gridParams(row, column)
        mRecordGrid.addView(textView, params)
    }

    private fun addCell(layoutInflater: LayoutInflater, text: String, color: Int, row: Int, column: Int) {
        val textView = layoutInflater.inflate(R.layout.item_grid_text_view, null) as TextView
        textView.text = text
        textView.setTextColor(color)

        val params = gridParams(row, column)
        mRecordGrid.addView(textView, params)
    }

    private fun gridParams(row: Int, column: Int): GridLayout.LayoutParams {
        // Each cell takes one row and one column, and weight 1 shares spare space evenly among
        // rows and columns.
        val rowSpec = GridLayout.spec(row, 1, 1f)
        val columnSpec = GridLayout.spec(column, 1, 1f)
        return GridLayout.LayoutParams(rowSpec, columnSpec).apply {
            this.width = ViewGroup.LayoutParams.WRAP_CONTENT
            this.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

}
