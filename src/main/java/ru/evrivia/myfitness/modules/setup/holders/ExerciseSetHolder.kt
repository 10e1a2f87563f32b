/*
 * Binds one exercise set cell (title, image, selection marker and lock icon) and turns taps into
 * selection toggles reported to the listener. bindItem runs the base layout setup and then applies
 * margins, text, image and tint. It ends with refreshState, which derives visibility and alpha
 * from the item's isValid and isChecked flags. A tap on a valid item flips isChecked before
 * notifying the listener and then redraws, while a tap on an invalid item only notifies. Long
 * presses go to the listener's onItemLongClick.
 */
package ru.evrivia.myfitness.modules.setup.holders

import android.content.res.ColorStateList
import android.support.v4.view.ViewCompat
import android.support.v7.widget.AppCompatImageView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import ru.evrivia.myfitness.R
import com.tonicartos.superslim.GridSLM
import ru.evrivia.myfitness.modules.setup.sets.adapter.ExerciseSetsListener
import ru.evrivia.myfitness.modules.setup.sets.model.SetListItem

class ExerciseSetHolder(
    view: View,
    clickListener: ExerciseSetsListener
) : BaseSetHolder(view, clickListener), View.OnClickListener, View.OnLongClickListener {

    /**
     * Each view is looked up on first use and cached for the holder's lifetime.
     */
    private val mName: TextView by lazy { itemView.findViewById<TextView>(R.id.exercise_set_title) }
    private val mExerciseSetImage: ImageView by lazy { itemView.findViewById<ImageView>(R.id.exercise_set_image) }
    private val mLockImage: ImageView by lazy { itemView.findViewById<ImageView>(R.id.exercise_set_lock_image) }
    private val mSelectedImage: AppCompatImageView by lazy { itemView.findViewById<AppCompatImageView>(R.id.ic_selected) }
    private val mView: View by lazy { itemView.findViewById<View>(R.id.default_exercises_set) }

    /**
     * The holder handles both gestures itself, so item must already be bound when one arrives.
     */
    init {
        itemView.setOnClickListener(this)
        itemView.setOnLongClickListener(this)
    }

    override fun bind(o: Any) = bindItem(o as SetListItem)

    override fun bindItem(item: SetListItem) {
        super.bindItem(item)
        applyMargins(item)
        mName.text = item.title
        mExerciseSetImage.setImageResource(item.imageRes)
        applyTint(item.isSaved)
        refreshState()
    }

    override fun onClick(v: View) {
        // If the listener has been collected, the tap does nothing, not even the toggle.
        clickListenerRef.get()?.let {
            if (item.isValid) {
                // The item is toggled before the callback, so the listener sees the new state.
                item.isChecked = !item.isChecked
                it.onItemClick(item)
                refreshState()
            } else it.onItemClick(item)
        }
    }

    override fun onLongClick(v: View): Boolean {
        clickListenerRef.get()?.let {
            return it.onItemLongClick(item)
        }
        // Without a listener the long press is not consumed.
        return false
    }

    /**
     * For example, a valid, unchecked item shows a visible but disabled marker with the disabled
     * tint from applyTint, its image at 0.7 alpha and the lock hidden. An invalid item shows the
     * lock and hides the marker.
     */
    private fun refreshState() {
        if (item.isValid) {
            mSelectedImage.visibility = View.VISIBLE
            mSelectedImage.isEnabled = item.isChecked
            mExerciseSetImage.alpha = if (item.isChecked) 1f else 0.7f
            mLockImage.visibility = View.INVISIBLE
        } else {
            mExerciseSetImage.alpha = 0.7f
            mLockImage.visibility = View.VISIBLE
            mSelectedImage.visibility = View.INVISIBLE
        }
    }

    /**
     * The marker's tint follows its enabled state, which refreshState ties to isChecked. A checked
     * item is tinted accent if saved or primary if not, and an unchecked item shows the divider
     * color.
     */
    private fun applyTint(isSaved: Boolean) {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled), // enabled
            intArrayOf(-android.R.attr.state_enabled) // disabled
        )
        val colors = with(itemView.context.resources) {
            intArrayOf(
                getColor(if (isSaved) R.color.accent else R.color.primary),
                getColor(R.color.divider_light)
            )
        }
        ViewCompat.setBackgroundTintList(mSelectedImage, ColorStateList(states, colors))
    }

    /**
     * Only the first row and the first column get the extra margin on their own side; the
     * other two sides always get it. Params of any other type are left unchanged.
     */
    private fun applyMargins(item: SetListItem) {
        val lp = mView.layoutParams
        if (lp is GridSLM.LayoutParams) {
            val margin = SetListItem.spacing
            val top: Int = if (item.row == 0) margin else 0
            val left: Int = if (item.column == 0) margin else 0
            lp.setMargins(left, top, margin, margin)
            mView.layoutParams = lp
        }
    }
}
