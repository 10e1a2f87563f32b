/*
 * Drives the screen for the workout record given by recordId. Repository streams send the record's
 * entries to the view, its formatted date to the container presenter as the title, and the record
 * itself to the view for sharing. Deletion runs only after the view confirms, and then navigates
 * back. Every callback reaches the view through a null check, so results that arrive after detach
 * are dropped, and every failure ends in handleError.
 */
package ru.evrivia.myfitness.modules.diary.presentation

import ru.evrivia.myfitness.data.model.WorkoutRecord
import ru.evrivia.myfitness.data.room.workout.entity.WorkoutRecordRepository
import ru.evrivia.myfitness.modules.diary.container.presenter.DiaryContainerPresenter
import ru.evrivia.myfitness.modules.diary.navigation.DiaryNavigator
import ru.evrivia.myfitness.modules.diary.entry.RecordView
import ru.evrivia.myfitness.utils.rx.AppSchedulers
import ru.evrivia.myfitness.utils.DateUtils
import rx.android.schedulers.AndroidSchedulers

class RecordPresenterImpl(private val recordId: Long,
                          private val mRepository: WorkoutRecordRepository,
                          private val mContainerPresenter: DiaryContainerPresenter,
                          private val mNavigator: DiaryNavigator) : RecordPresenter {

    var view: RecordView? = null
        private set

    override fun attach(view: RecordView) {
        this.view = view
    }

    override fun detach() {
        this.view = null
    }

    override fun loadWorkouts() {
        mRepository.getRecordsForWorkout(recordId)
                .observeOn(AppSchedulers.mainThreadScheduler())
                .subscribe({ workoutRecords ->
                    view?.showRecords(workoutRecords)
                }, { this.handleError(it) })

        // A null record fails the !! in map, and the stream turns that into an error for
        // handleError. Formatting runs off the main thread, and the result is capitalized before
        // it becomes the title.
        mRepository.getRecord(recordId)
                .observeOn(AppSchedulers.computationScheduler())
                .map { it!!.date }
                .map { DateUtils.toWorkoutRecordFormat(it) }
                .map { it.capitalize() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mContainerPresenter.onTitleChanged(it)
                }, { this.handleError(it) })
    }

    override fun requestDelete() {
        this.view?.confirmDelete { this.deleteFromRepository() }
    }

    override fun loadWorkoutRecord() {
        mRepository.getRecord(recordId)
                .map { WorkoutRecord(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ this.view?.shareRecord(it) }, { this.handleError(it) })
    }

    private fun deleteFromRepository() {
        mRepository.deleteRecord(recordId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ mNavigator.goBack() }, { this.handleError(it) })
    }

    private fun handleError(throwable: Throwable) {
        // Falls back to toString when the throwable has no localized message.
        this.view?.showError(throwable.localizedMessage ?: throwable.toString())
    }
}
