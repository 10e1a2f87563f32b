/*
 * Runs the sets tab of the setup screen. showSets marks Sets as the active tab on the shared
 * container state and then loads data. Loading zips the repository's target muscles with its set
 * list into one pair and hands it, on the main scheduler, to the container's setSetsTuple.
 * Deleting a set runs the same load on success, while creating one opens the editor. Every chain
 * sends failures to handleError, which can show a message only after bindView has stored a view.
 */
package ru.evrivia.myfitness.modules.setup.presenter

import ru.evrivia.myfitness.core.tutorial.TutorialRepository
import ru.evrivia.myfitness.modules.setup.container.SetupContainerState
import ru.evrivia.myfitness.modules.setup.container.navigation.SetupNavigator
import ru.evrivia.myfitness.modules.setup.entity.SetupItem
import ru.evrivia.myfitness.modules.setup.entity.SetupTab
import ru.evrivia.myfitness.modules.setup.repository.SetRepository
import ru.evrivia.myfitness.modules.setup.injection.screen.SetupSetsView
import ru.evrivia.myfitness.utils.Logger
import ru.evrivia.myfitness.utils.rx.RxSchedulers
import rx.functions.Func2

class SetsPresenterImpl(private var mRepository: SetRepository,
                        private val mTutorials: TutorialRepository,
                        private val mContainer: SetupContainerState,
                        private val mNavigator: SetupNavigator,
                        private val mSchedulers: RxSchedulers) : SetsPresenter {

    var view: SetupSetsView? = null

    /**
     * Passing null detaches the view, so later errors are logged but not shown.
     */
    override fun bindView(value: SetupSetsView?) { view = value }

    override fun showSets() {
        // The tab is recorded synchronously before the asynchronous load starts, so the container
        // already reports Sets when the tuple arrives.
        mContainer.screen = SetupTab.Sets
        loadSetList()
    }

    // Deletes the set, then reloads the list
    override fun deleteSet(setId: Long) {
        mRepository.deleteSet(setId)
                .observeOn(mSchedulers.mainScheduler)
                .subscribe({ loadSetList()
                }, this::handleError)
    }

    override fun createSet() {
        mRepository.createSet()
                .observeOn(mSchedulers.mainScheduler)
                .subscribe({
                    // Only the new set's id reaches the editor.
                    mNavigator.openEditSet(it.id)
                }, this::handleError)
    }

    private fun loadSetList() {
        // zipWith emits only after both sources succeed, with muscles first and sets second; if
        // either fails, handleError runs and setSetsTuple is not called.
        mRepository.getTargetMuscles()
                .zipWith(mRepository.getSetList(), ListPairFunc)
                .observeOn(mSchedulers.mainScheduler)
                .doOnSuccess { pair ->
                    onLoadStart()
                    if (pair.second.isNotEmpty()) {
                        onLoadEnd()
                    }
                }
                .subscribe(mContainer::setSetsTuple, this::handleError)
    }

    /**
     * The message always reaches the log, but reaches the user only while a view is bound.
     */
    private fun handleError(throwable: Throwable) {
        Logger.logError(TAG, throwable.localizedMessage, throwable)
        view?.showMessage(throwable.localizedMessage)
    }

    private fun onLoadStart() {
    }

    private fun onLoadEnd() {
    }

    companion object {

        /**
         * One stateless object serves every zip. It packs muscles first and sets second, which
         * is the order update receives.
         */
        private object ListPairFunc : Func2<List<SetupItem.MuscleItem>, List<SetupItem.SetItem>, Pair<List<SetupItem.MuscleItem>, List<SetupItem.SetItem>>> {
            override fun call(t1: List<SetupItem.MuscleItem>, t2: List<SetupItem.SetItem>): Pair<List<SetupItem.MuscleItem>, List<SetupItem.SetItem>> {
                return Pair(t1, t2)
            }
        }

        private const val TAG = "SetupSetsPresenterImpl"
    }

}
