/*
 * Decides from the current setup tab whether the user must still pick equipment or whether a
 * workout can be generated, and hands the result to the navigator. On the sets tab, start asks the
 * validator whether equipment selection is needed; if it is not, a workout is generated with no
 * equipment. On the equipment tab, the validated equipment is passed to generation. Every result
 * is observed on the main thread. A successful generation first reports the selection to the view
 * and then opens the workout. Screen changes emitted by the container update the view's title.
 */
package ru.evrivia.myfitness.modules.setup.container.switchmap

import ru.evrivia.myfitness.core.mapping.WorkoutGenerator
import ru.evrivia.myfitness.modules.setup.container.SetupContainerState
import ru.evrivia.myfitness.modules.setup.container.navigation.SetupNavigator
import ru.evrivia.myfitness.modules.setup.container.validation.SelectionValidator
import ru.evrivia.myfitness.modules.setup.container.view.SetupView
import ru.evrivia.myfitness.modules.setup.entity.EquipmentEntity
import ru.evrivia.myfitness.modules.setup.entity.SetupTab
import ru.evrivia.myfitness.modules.workout.action.WorkoutSession
import ru.evrivia.myfitness.utils.Logger
import ru.evrivia.myfitness.utils.rx.AppSchedulers

/**
 * The view is nullable so detach can drop it; callbacks that arrive afterwards skip UI work.
 */
class SetupPresenterImpl(
  private var view: SetupView?,
  private val mNavigator: SetupNavigator,
  private val mContainer: SetupContainerState,
  private val mValidator: SelectionValidator,
  private val mGenerator: WorkoutGenerator
) : SetupPresenter {

    companion object {
        private const val TAG = "SetupWorkoutPresenterImpl"
    }

    /**
     * The subscription starts at construction, so title updates can arrive before start is called.
     */
    init {
        mContainer.screenObservable.observeOn(AppSchedulers.mainThreadScheduler())
          .subscribe(this::onScreenChange, this::onError)
    }

    override fun start() {
        when (mContainer.screen) {
            SetupTab.Sets -> validateSets()
            SetupTab.Equipment -> validateEquipment()
        }
    }

    override fun detach() {
        mNavigator.detach()
        view = null
    }

    /**
     * Validation errors here show a dialog, while generation errors go through onError, which logs
     * them and shows a message instead.
     */
    private fun validateSets() = mValidator.validateSets(mContainer.selectedSets)
            .observeOn(AppSchedulers.mainThreadScheduler())
            .subscribe({ needToShowEquipmentSelection ->
                if (needToShowEquipmentSelection) {
                    mNavigator.showEquipmentSelection()
                } else {
                    // Equipment selection is skipped, so generation receives an empty equipment
                    // collection.
                    generateWorkout(emptyList())
                }
            }) { exception -> view?.showErrorDialog(exception.localizedMessage) }

    private fun validateEquipment() = mValidator.validateEquipment(mContainer.selectedEquipment)
            .observeOn(AppSchedulers.mainThreadScheduler())
            .subscribe({ generateWorkout(it) }) { view?.showErrorDialog(it.localizedMessage) }


    private fun generateWorkout(equipment: Collection<EquipmentEntity>) = mGenerator.generateWorkout(mContainer.selectedSets, equipment)
            .observeOn(AppSchedulers.mainThreadScheduler())
            .doOnSuccess { _ -> view?.reportSelection(mContainer.selectedSets, equipment) }
            .subscribe(this::onGenerated, this::onError)

    private fun onScreenChange(screen: SetupTab) {
        view?.showTitle(screen.labelRes)
    }

    private fun onError(exception: Throwable) {
        Logger.logError(SetupPresenterImpl.TAG, exception.localizedMessage, exception)
        view?.showMessage(exception.localizedMessage)
    }

    private fun onGenerated(workoutContext: WorkoutSession) = mNavigator.openWorkout(workoutContext)

}
