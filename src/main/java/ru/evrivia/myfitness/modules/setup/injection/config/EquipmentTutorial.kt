package ru.evrivia.myfitness.modules.setup.injection.config

import android.graphics.Typeface
import android.view.View
import com.d.a.b
import com.d.a.c
import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.utils.callbacks.SimpleCallback

object EquipmentTutorial {

    /**
     * Returns without showing anything if the fragment is detached or the equipment view is
     * absent.
     */
    fun show(fragment: EquipmentFragment) {
        val activity = fragment.activity ?: return
        val view = fragment.view?.findViewById<View>(R.id.equipment) ?: return

        val title = fragment.getString(R.string.hint_title_equipment_item)
        val description = fragment.getString(R.string.hint_description_equipment_item)

        c.a(activity, b.a(view, title, description)
                .a(R.color.accent)
                .b(android.R.color.white)
                .a(Typeface.SANS_SERIF)
                .c(android.R.color.black)
                .b(true)
                .c(false)
                .d(true)
                .a(true)
                .d(80),
                object : SimpleCallback() {
                    // Reads the fragment's injected presenter, so the fragment must already be
                    // injected when this fires.
                    override fun refresh() {
                        fragment.mPresenter.skipTutorial()
                    }
                })
    }

}
