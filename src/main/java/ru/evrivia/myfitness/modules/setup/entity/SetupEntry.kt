/*
 * Setup entry that exposes only its code; the name and drawable resource stay private.
 */
package ru.evrivia.myfitness.modules.setup.entity

import android.support.annotation.DrawableRes

class SetupEntry(val code: String,
                 private val name: String,
                 @DrawableRes private val drawableResId: Int)
