/*
 * Fills one list row from an exercise summary: the name, an image loaded by Glide, and a border
 * color that marks the active exercise. Taps go out on the shared event bus as delete or open
 * actions. The row's views are found lazily on the first bind and then reused each time the holder
 * is rebound.
 */
package ru.evrivia.myfitness.modules.workout.exercises

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.bumptech.glide.Glide
import de.hdodenhof.circleimageview.CircleImageView
import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.data.model.ExerciseSummary
import ru.evrivia.myfitness.modules.workout.main.actions.WorkoutActions

class ExerciseViewHolder(private val eventBus: WorkoutActions, itemView: View) : RecyclerView.ViewHolder (itemView) {

    private val mExerciseName by lazy { itemView.findViewById<TextView>(R.id.exerciseName) }
    private val mExerciseImage by lazy { itemView.findViewById<CircleImageView>(R.id.exerciseImage)}
    private val mDeleteExercise by lazy { itemView.findViewById<ImageButton>(R.id.deleteExercise) }

    fun bind(position: Int, viewModel: ExerciseSummary, isActive: Boolean) {
        mExerciseName.text = viewModel.name
        // The image is requested at an override size of 120 by 80, center-cropped and shown
        // without a fade, so recycled rows do not animate when they swap images.
        Glide.with(itemView)
                .load(viewModel.image)
                .apply(com.bumptech.glide.request.RequestOptions.overrideOf(120, 80))
                .apply(com.bumptech.glide.request.RequestOptions.centerCropTransform())
                .apply(com.bumptech.glide.request.RequestOptions.noAnimation())
                .into(mExerciseImage)
        val borderColor = if (isActive) R.color.accent else (android.R.color.white)
        mExerciseImage.setBorderColorResource(borderColor)

        // The listener captures the position passed to this bind, so the row must be rebound after
        // it moves to delete the right entry.
        mDeleteExercise.setOnClickListener {
            eventBus.emitDeletePosition(position)
        }

        // Name and image both open by exercise id, so these taps do not depend on the bound
        // position.
        mExerciseName.setOnClickListener { eventBus.emitOpenExercise(viewModel.id) }
        mExerciseImage.setOnClickListener { eventBus.emitOpenExercise(viewModel.id) }
    }
}
