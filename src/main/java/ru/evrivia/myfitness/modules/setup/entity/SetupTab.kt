/*
 * Defines two setup tabs, Sets and Equipment, and each one exposes its title string resource as
 * its Labeled label.
 */
package ru.evrivia.myfitness.modules.setup.entity

import android.support.annotation.StringRes
import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.data.catalog.Labeled

enum class SetupTab(@StringRes private val titleResId: Int) : Labeled {

    Sets(R.string.sets_activity_title),
    Equipment(R.string.equipment);

    override val labelRes: Int
        get() = titleResId

}
