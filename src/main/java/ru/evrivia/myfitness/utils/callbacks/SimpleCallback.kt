package ru.evrivia.myfitness.utils.callbacks

import com.getkeepsafe.taptargetview.TapTargetView

open class SimpleCallback : TapTargetView.Listener() {
    override fun onTargetCancel(view: TapTargetView?) {
        super.onTargetCancel(view)
    }

    override fun onTargetDismissed(view: TapTargetView?, userInitiated: Boolean) {
        super.onTargetDismissed(view, userInitiated)
    }

    /**
     * A null view skips dismiss(true) but still triggers refresh.
     */
    override fun onOuterCircleClick(view: TapTargetView?) {
        super.onOuterCircleClick(view)
        view?.dismiss(true)
        refresh()
    }

    override fun onTargetClick(view: TapTargetView?) {
        super.onTargetClick(view)
        refresh()
    }

    /** Hook run after [onTargetClick] and after [onOuterCircleClick]. */
    open fun refresh() {
    }
}
