/*
 * Loads the latest records of one exercise and passes them, or an error text, to whichever view is
 * attached. Record taps become requests to open the diary. The view is nullable, so results that
 * arrive after detachView are dropped.
 */
package ru.evrivia.myfitness.modules.exercise.info.statistic.presenter

import ru.evrivia.myfitness.data.room.workout.entity.WorkoutRecordRepository
import ru.evrivia.myfitness.modules.exercise.info.statistic.view.ExerciseStatisticView
import rx.android.schedulers.AndroidSchedulers

class ExerciseStatisticPresenterImpl(
        private val exerciseId: Long,
        private val mRepository: WorkoutRecordRepository
) : ExerciseStatisticPresenter {

    private var view: ExerciseStatisticView? = null

    override fun attachView(view: ExerciseStatisticView) {
        this.view = view
    }

    override fun detachView() {
        this.view = null
    }

    override fun onRecordClick(id: Long) {
        view?.openDiary(id)
    }

    override fun loadRecords() {
        mRepository.getLatestRecords(exerciseId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { s -> view?.showRecords(s) },
                        this::handleError
                )
    }

    private fun handleError(throwable: Throwable) {
        // localizedMessage may be null, so toString is shown instead.
        view?.showError(throwable.localizedMessage ?: throwable.toString())
    }
}
