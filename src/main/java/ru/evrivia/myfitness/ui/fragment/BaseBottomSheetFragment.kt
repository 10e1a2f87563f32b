/*
 * A base for bottom-sheet dialogs. It inflates the subclass's layout into the dialog and logs
 * creation and destruction under the fragment's Named title. It also links sheet states to
 * fragment behaviour: when the sheet is expanded, onExpanded() is called, and when it is hidden,
 * the fragment is dismissed.
 */
package ru.evrivia.myfitness.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.support.annotation.LayoutRes
import android.support.design.widget.BottomSheetBehavior
import android.support.design.widget.BottomSheetDialog
import android.support.design.widget.BottomSheetDialogFragment
import android.view.View
import ru.evrivia.myfitness.data.model.Named
import ru.evrivia.myfitness.utils.Logger

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment(), Named {

    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.logInfo(title, "onCreate")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The view is inflated with a null parent because setContentView attaches it to the
        // dialog's own sheet container.
        val parent = View.inflate(context, getLayoutId(), null)
        dialog.setContentView(parent)
        // parent.parent is that sheet container, which carries the BottomSheetBehavior.
        // BottomSheetBehavior.from throws IllegalArgumentException if it is called before
        // setContentView, or on a view without the behavior.
        BottomSheetBehavior.from(parent.parent as View).setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> this@BaseBottomSheetFragment.onExpanded()
                    // Dismissing on hide removes the fragment when the sheet is swiped away.
                    // Without it, an invisible dialog would stay attached.
                    BottomSheetBehavior.STATE_HIDDEN -> this@BaseBottomSheetFragment.dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        return dialog
    }

    /**
     * A hook for subclasses, called each time the sheet reaches the fully expanded state.
     */
    protected open fun onExpanded() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        Logger.logInfo(title, "onDestroy")
        super.onDestroy()
    }
}
