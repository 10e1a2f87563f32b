/*
 * Hides string and dimension resource lookups behind an interface, so callers need no Context.
 */
package ru.evrivia.myfitness.core.resources

import android.support.annotation.DimenRes
import android.support.annotation.StringRes

interface ResourceProvider {

    fun getString(@StringRes resId: Int): String

    fun getFormattedString(@StringRes resId: Int, vararg formatArgs: Any): String

    fun getDimensionOffset(@DimenRes resId: Int): Int

}
