/*
 * Immutable value holding an equipment item's code, display name and drawable resource.
 */
package ru.evrivia.myfitness.modules.setup.entity

import android.support.annotation.DrawableRes

data class EquipmentEntity(
        val code: String,
        val name: String,
        @DrawableRes val drawableResId: Int)
