package ru.evrivia.myfitness.utils.callbacks

import com.getkeepsafe.taptargetview.TapTargetView

open class SimpleCallback : TapTargetView.Listener() {
    override fun onTargetCancel(viewHolder: TapTargetView?) {
        super.onTargetCancel(viewHolder)
    }

    override fun onTargetDismissed(viewHolder: TapTargetView?, flag: Boolean) {
        super.onTargetDismissed(viewHolder, flag)
    }

    /**
     * A null holder skips dismiss(true) but still triggers refresh.
     */
    override fun onOuterCircleClick(viewHolder: TapTargetView?) {
        super.onOuterCircleClick(viewHolder)
        viewHolder?.dismiss(true)
        refresh()
    }

    override fun onTargetClick(viewHolder: TapTargetView?) {
        super.onTargetClick(viewHolder)
        refresh()
    }

    /** Hook run after [onTargetClick] and after [onOuterCircleClick]. */
    open fun refresh() {
    }
}
