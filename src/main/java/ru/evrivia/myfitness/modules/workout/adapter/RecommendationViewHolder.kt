/*
 * Binds one Recommendation row in a RecyclerView by its variant. A completed record shows its
 * date, weight and reps in the accent colour and opens that record through the ExerciseActions
 * delegate on click. A suggestion shows in the primary colour and has no click action.
 */
package ru.evrivia.myfitness.modules.workout.adapter

import android.annotation.SuppressLint
import android.support.annotation.ColorRes
import android.support.v4.content.res.ResourcesCompat
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import java.text.DateFormat
import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.modules.workout.model.Recommendation
import ru.evrivia.myfitness.modules.workout.exercise.ExerciseActions

class RecommendationViewHolder(private val mDelegate: ExerciseActions, itemView: View) : RecyclerView.ViewHolder(itemView) {

	companion object {
		/**
		 * Shared by every holder, it formats dates in the default locale's short style.
		 */
		private val shortDateFormat: DateFormat = DateFormat.getDateInstance(DateFormat.SHORT)
	}

	private val mTitle by lazy { itemView.findViewById<TextView>(R.id.title) }
	private val mWeight by lazy { itemView.findViewById<TextView>(R.id.weight) }
	private val mReps by lazy { itemView.findViewById<TextView>(R.id.reps) }

	@SuppressLint("SetTextI18n")
	fun bind(recommendation: Recommendation) {
		when (recommendation) {
			is Recommendation.Completed -> {
				// Colours and listeners are set on every bind because holders are recycled between
				// both variants.
				val color = resolveColor(R.color.accent)
				mWeight.setTextColor(color)
				mReps.setTextColor(color)

				mTitle.text = shortDateFormat.format(recommendation.date) + " >"
				mWeight.text = recommendation.weight.toString() + " kg"
				mReps.text = recommendation.reps.toString()
				itemView.setOnClickListener { mDelegate.openRecord(recommendation.id) }
			}
			is Recommendation.Suggestion -> {
				val color = resolveColor(R.color.primary)
				mWeight.setTextColor(color)
				mReps.setTextColor(color)

				mTitle.setText(R.string.recommended)
				val weight = recommendation.weight
				// A weight of exactly "-" is shown without the unit.
				if ("-" == weight) {
					mWeight.text = weight
				} else {
					mWeight.text = weight + " kg"
				}
				mReps.text = recommendation.reps
				// Clears a listener left over from an earlier Completed bind of this recycled
				// holder.
				itemView.setOnClickListener(null)
			}
		}

	}

	private fun resolveColor(@ColorRes id: Int): Int = ResourcesCompat.getColor(itemView.resources, id, null)
}
