/*
 * Binds one set row of the exercise list: its 1-based number, weight and reps fields, and a delete
 * button. All listeners and the text stream are set up once in init and read the mutable position
 * field. A recycled holder therefore reports to ExerciseActions the position from its latest bind.
 * Edits reach updateSet as WorkoutExerciseUpdateInfo once typing pauses.
 */
package ru.evrivia.myfitness.modules.workout.adapter

import android.support.v4.content.res.ResourcesCompat
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import com.jakewharton.rxbinding.widget.RxTextView
import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.modules.workout.action.SetRecord
import ru.evrivia.myfitness.modules.workout.exercise.ExerciseActions
import ru.evrivia.myfitness.modules.workout.model.WorkoutExerciseUpdateInfo
import ru.evrivia.myfitness.utils.rx.AppSchedulers
import rx.Observable
import rx.functions.Func2
import java.util.concurrent.TimeUnit

class ApproachViewHolder(
        private val mDelegate: ExerciseActions,
        itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Set index from the latest bind; it stays 0 until bind is first called.
     */
    private var position: Int = 0

    private val mApproachIndex by lazy {
        itemView.findViewById<TextView>(R.id.approachIndex)
    }
    private val mApproachWeight by lazy {
        itemView.findViewById<EditText>(R.id.approachWeight)
    }
    private val mApproachReps by lazy {
        itemView.findViewById<EditText>(R.id.approachReps)
    }
    private val mDeleteApproach by lazy {
        itemView.findViewById<ImageButton>(R.id.deleteApproach)
    }

    init {
        mDeleteApproach.setOnClickListener { mDelegate.removeSet(position) }
        // combineLatest emits once both fields have produced text, then again on every change to
        // either field. debounce passes on only the last pair after 300 ms with no change, so
        // quickly typing "12.5" yields one update, not four. setText in bindValues also fires
        // textChanges, so each bind is followed by an update that carries the bound values.
        Observable.combineLatest(
                RxTextView.textChanges(mApproachWeight),
                RxTextView.textChanges(mApproachReps),
                Func2 { weightEvent: CharSequence, repsEvent: CharSequence ->
                    WorkoutExerciseUpdateInfo(
                            position,
                            weightEvent.toString(),
                            repsEvent.toString()
                    )
                }
        )
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AppSchedulers.mainThreadScheduler())
                .subscribe { mDelegate.updateSet(it) }

        // Selects the set first, then refreshes so the highlight moves to it.
        mApproachIndex.setOnClickListener {
            mDelegate.selectSet(position)
            mDelegate.refreshSets()
        }
    }

    fun bind(position: Int, exerciseSet: SetRecord, isHighlighted: Boolean) {
        this.position = position

        bindValues(exerciseSet)
        applyHighlight(isHighlighted)
    }

    private fun bindValues(exerciseSet: SetRecord) {
        mApproachIndex.text = (position + 1).toString()

        // A zero weight or a zero reps count is shown as an empty field, not as 0.0 or 0.
        mApproachWeight.setText(if (exerciseSet.weight == 0.0) "" else exerciseSet.weight.toString())
        mApproachWeight.tag = position
        mApproachReps.setText(if (exerciseSet.reps == 0L) "" else exerciseSet.reps.toString())
        mApproachReps.tag = position
    }

    private fun applyHighlight(isHighlighted: Boolean) {
        val colorRes = if (isHighlighted) R.color.accent else android.R.color.black
        val color = ResourcesCompat.getColor(itemView.context.resources, colorRes, null)
        mApproachIndex.setTextColor(color)
    }

}
