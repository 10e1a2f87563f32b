/*
 * Answers ResourceProvider calls from an Android Context, passing string, formatted-string and
 * dimension lookups to it and its resources.
 */
package ru.evrivia.myfitness.core.resources

import android.content.Context
import android.support.annotation.DimenRes
import android.support.annotation.StringRes

class AndroidResourceProvider(private val context: Context) : ResourceProvider {

    override fun getString(@StringRes resId: Int): String =
        context.getString(resId)

    override fun getFormattedString(@StringRes resId: Int, vararg formatArgs: Any): String =
        context.getString(resId, *formatArgs)

    /**
     * getDimensionPixelOffset converts the dimension to pixels and truncates it to an integer.
     */
    override fun getDimensionOffset(@DimenRes resId: Int): Int =
        context.resources.getDimensionPixelOffset(resId)

}
