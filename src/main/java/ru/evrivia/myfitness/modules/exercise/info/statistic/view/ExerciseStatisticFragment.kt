/*
 * Screen part that lists an exercise's latest records. Once the activity is created, it takes its
 * presenter and adapter from the host ExerciseActivity's component. It then attaches itself to the
 * presenter, sets up the list and asks for records. The presenter answers through showRecords,
 * showError or openDiary. The fragment detaches from the presenter when destroyed.
 */
package ru.evrivia.myfitness.modules.exercise.info.statistic.view

import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.fragment_exercise_statistic.*
import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.data.room.workout.entity.WorkoutExerciseRecordEntity
import ru.evrivia.myfitness.modules.diary.container.view.DiaryActivity
import ru.evrivia.myfitness.modules.exercise.info.container.ExerciseActivity
import ru.evrivia.myfitness.modules.exercise.info.statistic.presenter.ExerciseStatisticPresenter
import ru.evrivia.myfitness.ui.fragment.BaseFragment

class ExerciseStatisticFragment : BaseFragment(), ExerciseStatisticView {

    companion object {
        private val TAG = "ExerciseStatisticFragment"
    }

    /**
     * Both are set by injectDependencies, and reading them before that throws.
     */
    lateinit var mPresenter: ExerciseStatisticPresenter
    lateinit var mAdapter: ExerciseRecordAdapter

    override fun getLayoutId() = R.layout.fragment_exercise_statistic

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Injection must come first because setupPresenter uses both fields.
        injectDependencies()
        setupPresenter()
    }

    override fun onDestroy() {
        mPresenter.detachView()
        super.onDestroy()
    }

    override fun getTitle() = TAG

    override fun showError(message: String) {
        // The message is anchored on the record list view.
        Snackbar.make(
                exercise_statistic,
                message, Snackbar.LENGTH_SHORT
        ).show()
    }

    override fun showRecords(data: List<WorkoutExerciseRecordEntity>) {
        mAdapter.apply { setItems(data) }
    }

    override fun openDiary(id: Long) {
        // Without a context, as when the fragment is detached, the tap is ignored.
        context?.let { DiaryActivity.start(it, id) }
    }

    private fun injectDependencies() {
        (activity as ExerciseActivity).component.inject(this)
    }

    private fun setupPresenter() {
        mPresenter.attachView(this)
        setupRecycler()
        mPresenter.loadRecords()
    }

    private fun setupRecycler() {
        exercise_statistic.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        exercise_statistic.adapter = mAdapter
    }

}
