/*
 * Points a one-off TapTargetView highlight at the equipment view and, through its callback, tells
 * the fragment's presenter to skip the tutorial.
 */
package ru.evrivia.myfitness.modules.setup.injection.config

import android.graphics.Typeface
import android.view.View
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.utils.callbacks.SimpleCallback

object EquipmentTutorial {

    fun show(fragment: EquipmentFragment) {
        // Returns without showing anything if the fragment has no activity or its view has no
        // equipment target.
        val activity = fragment.activity ?: return
        val view = fragment.view?.findViewById<View>(R.id.equipment) ?: return

        val title = fragment.getString(R.string.hint_title_equipment_item)
        val description = fragment.getString(R.string.hint_description_equipment_item)

        // cancelable(false) stops taps outside the target from dismissing the hint, so the
        // callback is the way out.
        TapTargetView.showFor(activity, TapTarget.forView(view, title, description)
                .outerCircleColor(R.color.accent)
                .targetCircleColor(android.R.color.white)
                .textTypeface(Typeface.SANS_SERIF)
                .dimColor(android.R.color.black)
                .drawShadow(true)
                .cancelable(false)
                .tintTarget(true)
                .transparentTarget(true)
                .targetRadius(80),
                object : SimpleCallback() {
                    // When the SimpleCallback refresh hook fires, control goes back to the
                    // presenter through skipTutorial.
                    override fun refresh() {
                        fragment.mPresenter.skipTutorial()
                    }
                })
    }

}
