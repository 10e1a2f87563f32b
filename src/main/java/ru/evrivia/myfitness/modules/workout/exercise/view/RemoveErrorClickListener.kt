/*
 * Button listener for the cannot-remove warning; it ignores the click, so the button only closes
 * the dialog.
 */
package ru.evrivia.myfitness.modules.workout.exercise.view

import android.content.DialogInterface

internal object RemoveErrorClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {}
}
