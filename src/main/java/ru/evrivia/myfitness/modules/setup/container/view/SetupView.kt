/*
 * Lets setup logic drive its host screen: show errors, short messages and titles, and report the
 * chosen sets and equipment.
 */
package ru.evrivia.myfitness.modules.setup.container.view

import android.support.annotation.StringRes
import ru.evrivia.myfitness.modules.setup.entity.EquipmentEntity
import ru.evrivia.myfitness.modules.setup.entity.SetupItem

interface SetupView {
    fun showErrorDialog(localizedMessage: String)
    fun reportSelection(sets: Collection<SetupItem>, equipment: Collection<EquipmentEntity>)
    fun showTitle(@StringRes resId: Int)
    fun showMessage(message: String)
}
