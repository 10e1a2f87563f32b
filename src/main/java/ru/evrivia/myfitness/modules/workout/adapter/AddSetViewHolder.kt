package ru.evrivia.myfitness.modules.workout.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.modules.workout.exercise.ExerciseActions

/**
 * Footer row of the exercise list. Its button adds a set.
 */
class AddSetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val mAddApproach by lazy {
        itemView.findViewById<Button>(R.id.addSet)
    }

    fun bind(delegate: ExerciseActions) {
        // Reassigned on every bind, replacing the previous listener.
        mAddApproach.setOnClickListener { delegate.addSet() }
    }

}
