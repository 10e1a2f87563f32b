/*
 * Presenter contract for the equipment setup screen, bound to a nullable EquipmentView.
 */
package ru.evrivia.myfitness.modules.setup.presenter

import ru.evrivia.myfitness.callback.Attachable
import ru.evrivia.myfitness.modules.setup.injection.config.EquipmentView

interface EquipmentPresenter : Attachable<EquipmentView?> {

    fun skipTutorial()

    fun loadEquipment()

}
