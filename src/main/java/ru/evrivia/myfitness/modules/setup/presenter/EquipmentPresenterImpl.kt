/*
 * Drives the equipment setup step. Loading marks the shared container's screen as Equipment, looks
 * up equipment for the container's selected sets and stores the result in the container. After a
 * short delay it then shows the tutorial if it was not yet marked shown. Detaching resets the
 * screen to Sets and drops the view, so later callbacks reach no view. Errors from every call are
 * logged and, while a view is bound, shown to it.
 */
package ru.evrivia.myfitness.modules.setup.presenter

import ru.evrivia.myfitness.modules.setup.container.SetupContainerState
import ru.evrivia.myfitness.modules.setup.interactor.EquipmentInteractor
import ru.evrivia.myfitness.modules.setup.injection.config.EquipmentView
import ru.evrivia.myfitness.modules.setup.entity.EquipmentEntity
import ru.evrivia.myfitness.modules.setup.entity.SetupTab
import ru.evrivia.myfitness.utils.Logger
import ru.evrivia.myfitness.utils.rx.AppSchedulers
import java.util.concurrent.TimeUnit

class EquipmentPresenterImpl(
        private val mContainer: SetupContainerState,
        private val mInteractor: EquipmentInteractor
) : EquipmentPresenter {

    companion object {
        private const val TAG = "EquipmentPresenterImpl"
    }

    var view: EquipmentView? = null

    override fun bindView(value: EquipmentView?) { view = value }

    // The screen leaves (Back pops it): the store's screen follows, so the title and Next act on the sets again.
    override fun detach() { mContainer.screen = SetupTab.Sets; view = null }

    override fun skipTutorial() {
        // The result is ignored; only a failure reaches the user.
        mInteractor.markTutorialShown()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ }, this::handleError)
    }

    override fun loadEquipment() {
        // Set before the lookup starts, so the container reports the Equipment step even if the
        // fetch fails.
        mContainer.screen = SetupTab.Equipment
        mInteractor.findEquipment(mContainer.selectedSets)
                .observeOn(AppSchedulers.mainThreadScheduler())
                .subscribe(this::handleFetch, this::handleError)
    }

    /**
     * The tutorial check starts only after a successful fetch has stored the list.
     */
    private fun handleFetch(list: List<EquipmentEntity>) {
        mContainer.setEquipments(list)
        scheduleTutorial()
    }

    private fun scheduleTutorial() {
        mInteractor.isTutorialShown()
                .delay(500L, TimeUnit.MILLISECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ if (!it) view?.showTutorial() }, this::handleError)
    }

    private fun handleError(error: Throwable) {
        Logger.logError(TAG, error.localizedMessage, error)
        view?.showError(error.localizedMessage)
    }
}
