/*
 * Hides the soft keyboard by asking the input method manager to close input for the window token
 * of the activity's content view.
 */
package ru.evrivia.myfitness.extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun Activity.hideKeyboard() {
    val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val contentView = window.decorView.findViewById<View>(android.R.id.content)
    manager.hideSoftInputFromWindow(contentView!!.windowToken, 0)
}
