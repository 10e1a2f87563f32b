/*
 * Presenter that fills the main screen and answers its actions. On attach it may show a one-time
 * tutorial and marks the statistics source as started. loadStatistics combines a subscription
 * label with the source's rows and pushes them to the view on the main scheduler. sendFeedback
 * joins subscription details with device data before handing the text to the view. The view
 * reference is the only shared state, and every callback reaches it through a null-safe call, so
 * results arriving after detachView are dropped.
 */
package ru.evrivia.myfitness.modules.main.presenter

import android.os.Build
import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.billing.BillingService
import ru.evrivia.myfitness.core.resources.ResourceProvider
import ru.evrivia.myfitness.data.prefs.BooleanPreference
import ru.evrivia.myfitness.modules.main.model.StatisticItem
import ru.evrivia.myfitness.modules.main.model.SubscriptionStatisticsItem
import ru.evrivia.myfitness.modules.main.statistics.StatisticsSource
import ru.evrivia.myfitness.modules.main.view.MainView
import ru.evrivia.myfitness.utils.Logger
import ru.evrivia.myfitness.utils.exceptions.FeedbackException
import ru.evrivia.myfitness.utils.rx.RxSchedulers
import rx.Single

/**
 * Builds the main screen list: the subscription label row always comes first, followed by the rows
 * from mStatisticsSource.
 */
class MainPresenter(
        private val mStatisticsSource: StatisticsSource,
        private val mSchedulers: RxSchedulers,
        private val mSubscribeDirector: BillingService,
        private val mIsTutorialShown: BooleanPreference,
        private val mResourcesManager: ResourceProvider
) : MainContract {

    /**
     * Set by attachView and cleared by detachView; while null, results are silently discarded.
     */
    private var view: MainView? = null

    override fun openSetupWorkout() {
        view?.openSetupWorkout()
    }

    override fun attachView(view: MainView) {
        this.view = view
        // The tutorial check runs on every attach, but the stored flag limits it to one showing.
        showTutorialIfNeeded()
        mStatisticsSource.markStarted()
    }

    override fun detachView() {
        this.view = null
    }

    override fun loadStatistics() {
        // Starting from a constant means the refresh side effect runs only when the chain is
        // subscribed, not when it is built.
        val labelSingle = Single.just(Unit)
                .doOnSuccess { mSubscribeDirector.refresh() }
                .flatMap { mSubscribeDirector.loadPurchases(false) }
                .map { it.hasActive() }
                .flatMap { isValid ->
                    if (isValid) {
                        // An active purchase wins; no remaining-days lookup is made in that case.
                        Single.just(mResourcesManager.getString(R.string.premium_subscription))
                    } else {
                        // Only when nothing is active is a second lookup made, with the flag set
                        // to true, to read the remaining days.
                        mSubscribeDirector.loadPurchases(true)
                                .map { it.daysRemaining() }
                                .map { Math.max(0, it) }
                                .map {
                                    // Days were clamped to 0 just before, so 5 gives the formatted
                                    // free label with 5, while -3 becomes 0 and gives the
                                    // no-subscription label.
                                    if (it > 0) {
                                        mResourcesManager.getFormattedString(R.string.free_subscription_format, it)
                                    } else {
                                        mResourcesManager.getString(R.string.no_subscription)
                                    }
                                }
                    }
                }
                .map(::SubscriptionStatisticsItem)

        // Both Singles must succeed; an error from either skips showStatistics and goes to
        // handleError instead.
        val statisticsSingle = labelSingle
                .zipWith(mStatisticsSource.loadStatistics()) { remainsItem: StatisticItem, otherItems: List<StatisticItem> ->
                    val items = mutableListOf<StatisticItem>(remainsItem)
                    // The subscription row is placed first, followed by the source rows in their
                    // own order.
                    items += otherItems
                    return@zipWith items
                }
                .observeOn(mSchedulers.mainScheduler)

        statisticsSingle.subscribe(
                { statisticsItems ->
                    view?.showStatistics(statisticsItems)
                },
                { throwable -> handleError(throwable) }
        )
    }

    private fun handleError(error: Throwable) {
        Logger.logError(TAG, error.message, error)
        // Falls back to a fixed text when the throwable has no localized message.
        view?.showMessage(error.localizedMessage ?: "Unexpected error")
    }

    override fun sendFeedback() {
        // The map steps after the first observeOn run on the io scheduler, and results switch back
        // to the main scheduler for the view; on any error the view still gets sendFeedback, with
        // null instead of a message.
        mSubscribeDirector.getSubscriptionDetails()
                .observeOn(mSchedulers.ioScheduler)
                .map {
                    // Appends fixed version values and device fields from Build after the
                    // subscription details text.
                    val message = StringBuilder(it)
                            .append("\n")
                            .append("\nversionName: ").append("2.16.0")
                            .append("\nversionCode: ").append(100)
                            .append("\nandroidSdk: ").append(Build.VERSION.SDK_INT)
                            .append("\nmodel: ").append(Build.MODEL)
                            .append("\nbrand: ").append(Build.BRAND)
                            .append("\nproduct: ").append(Build.PRODUCT)
                            .toString()
                    return@map message
                }
                .map {
                    // The finished message is also logged as a FeedbackException and then passed
                    // on unchanged.
                    Logger.logException(TAG, "Feedback exception.", FeedbackException(it))
                    return@map it
                }
                .observeOn(mSchedulers.mainScheduler)
                .subscribe(
                        { message -> view?.sendFeedback(message) },
                        { error -> view?.sendFeedback(null) }
                )
    }

    private fun showTutorialIfNeeded() {
        if (mIsTutorialShown.value) {
            return
        }
        // The flag is saved before showing, so the tutorial appears at most once, even when no
        // view is attached at that moment.
        mIsTutorialShown.value = true
        view?.showTutorial()
    }

    companion object {
        /**
         * Log tag passed to Logger for both error and feedback entries.
         */
        private const val TAG = "MainPresenterImpl"
    }
}
