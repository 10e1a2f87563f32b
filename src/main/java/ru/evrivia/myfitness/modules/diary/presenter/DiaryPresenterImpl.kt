/*
 * Loads every workout record from the repository and switches the result onto the Android main
 * thread. It then picks stub or list content, maps each entity to a UI model and hands the list to
 * the attached view. The view is nullable and every callback reaches it through a safe call, so
 * results that arrive after detachView are dropped. Opening a record goes straight to the
 * navigator.
 */
package ru.evrivia.myfitness.modules.diary.presenter

import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.core.resources.ResourceProvider
import ru.evrivia.myfitness.data.room.workout.entity.WorkoutRecordRepository
import ru.evrivia.myfitness.modules.diary.container.presenter.DiaryContainerPresenter
import ru.evrivia.myfitness.modules.diary.navigation.DiaryNavigator
import ru.evrivia.myfitness.modules.diary.mapper.WorkoutRecordMapper
import ru.evrivia.myfitness.modules.diary.summary.DiaryView
import rx.android.schedulers.AndroidSchedulers

class DiaryPresenterImpl(
    private val mNavigator: DiaryNavigator,
    private val mContainerPresenter: DiaryContainerPresenter,
    private val mResourcesManager: ResourceProvider,
    private val mRepository: WorkoutRecordRepository,
    private val mMapper: WorkoutRecordMapper
) : DiaryPresenter {

    var view: DiaryView? = null
        private set

    override fun attachView(view: DiaryView) {
        this.view = view
    }

    override fun detachView() {
        view = null
    }

    override fun openRecord(id: Long) {
        mNavigator.openRecordDetail(id)
    }

    override fun loadRecords() {
        // The title is set on every load, before the query result arrives.
        mContainerPresenter.onTitleChanged(mResourcesManager.getString(R.string.diary))
        mRepository.getAllRecords()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    // Show the stub when there are no records yet
                    if (it.isEmpty()) {
                        view?.showContent(DiaryView.ContentState.STUB)
                    }else {
                        // doOnSuccess runs before the mapping step, so the visibility switch
                        // always happens before showRecords is called.
                        view?.showContent(DiaryView.ContentState.DIARY)
                    }
                }
                .map { it.map { mMapper.map(it) } }
                .subscribe(
                        { view?.showRecords(it) },
                        ::handleError)
    }

    private fun handleError(throwable: Throwable) {
        // Falls back to toString when the throwable has no localized message, so showError always
        // receives a non-null string.
        view?.showError(throwable.localizedMessage ?: throwable.toString())
    }

}
