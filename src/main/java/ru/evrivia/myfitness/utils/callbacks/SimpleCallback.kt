package ru.evrivia.myfitness.utils.callbacks

import com.d.a.c

open class SimpleCallback : c.a_2() {
    override fun c(viewHolder: c?) {
        super.c(viewHolder)
    }

    override fun a(viewHolder: c?, flag: Boolean) {
        super.a(viewHolder, flag)
    }

    /**
     * A null holder skips b(true) but still triggers refresh.
     */
    override fun d(viewHolder: c?) {
        super.d(viewHolder)
        viewHolder?.b(true)
        refresh()
    }

    override fun a(viewHolder: c?) {
        super.a(viewHolder)
        refresh()
    }

    /** Hook run after [a] with a single argument and after [d]. */
    open fun refresh() {
    }
}
