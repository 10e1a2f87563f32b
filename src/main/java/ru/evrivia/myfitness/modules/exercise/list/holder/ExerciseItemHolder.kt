/*
 * Binds an exercise row of the list: the name goes into a text view, and Glide loads the image at
 * a fixed 120 by 80 pixel size with a center crop. The click listener is attached once, when the
 * holder is built, and reads the adapter position at tap time, so rebinding the holder to other
 * items adds no further listeners.
 */
package ru.evrivia.myfitness.modules.exercise.list.holder

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.modules.exercise.list.model.ExerciseListItem
import ru.evrivia.myfitness.ui.adapter.swipe.ItemClickListener
import ru.evrivia.myfitness.ui.holder.BaseViewHolder

class ExerciseItemHolder(itemView: View, listener: ItemClickListener) : BaseViewHolder<ExerciseListItem>(itemView) {

    companion object {
        /**
         * Pixel size passed to Glide's overrideOf, so the image is loaded at this size and not at
         * the ImageView's own size.
         */
        private const val WIDTH_PX = 120
        private const val HEIGHT_PX = 80
    }

    /**
     * Looked up on first use and then cached; the !! throws if the layout has no view with this
     * id.
     */
    private val mName by lazy { itemView.findViewById<TextView>(R.id.exercise_name)!! }
    private val mImage by lazy { itemView.findViewById<ImageView>(R.id.exercise_image)!! }

    init {
        itemView.setOnClickListener {
            val pos = adapterPosition
            // NO_POSITION means the holder is not bound to a position
            if (pos != RecyclerView.NO_POSITION) {
                // A tap is reported through onItemClick with the holder's position.
                listener.onItemClick(pos)
            }
        }
    }

    override fun bind(item: ExerciseListItem) {
        // Only ExerciseItem values fill the views; any other item type leaves them as they were.
        when (item) {
            is ExerciseListItem.ExerciseItem -> {
                mName.text = item.name
                Glide.with(itemView)
                        .load(item.image)
                        .apply(RequestOptions.overrideOf(WIDTH_PX, HEIGHT_PX))
                        .apply(RequestOptions.centerCropTransform())
                        .into(mImage)
            }
            else -> {}
        }
    }
}
