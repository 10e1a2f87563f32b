/*
 * The diary list screen. It injects its presenter and adapter from the hosting DiaryActivity's
 * component, sets up a vertical RecyclerView, and then attaches itself as the presenter's view.
 * Records are reloaded on every onResume, and the presenter calls back into showContent,
 * showRecords and showError. The view is detached in onDestroy, so presenter callbacks after that
 * point no longer reach this fragment.
 */
package ru.evrivia.myfitness.modules.diary.summary

import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import javax.inject.Inject
import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.diary.di.interactor.DiaryListModule
import ru.evrivia.myfitness.modules.diary.container.view.DiaryActivity
import ru.evrivia.myfitness.modules.diary.mapper.WorkoutRecordUiModel
import ru.evrivia.myfitness.modules.diary.presenter.DiaryPresenter
import ru.evrivia.myfitness.ui.fragment.BaseFragment

class DiaryFragment: BaseFragment(), DiaryView {

    override fun getLayoutId(): Int
        = R.layout.fragment_diary

    override fun getTitle(): String
        = "UserDiaryFragment"

    @Inject
    lateinit var mPresenter: DiaryPresenter

    @Inject
    lateinit var mAdapter: DiaryAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Injection must come first, because setupRecyclerView reads mAdapter and the next line
        // uses mPresenter, and both are lateinit. If the host is not a DiaryActivity, the
        // safe-call chain skips injection and both fields stay unset.
        injectDependencies()
        setupRecyclerView()
        mPresenter.attachView(this)

    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than at creation refreshes the list each time the screen returns to
        // the foreground.
        mPresenter.loadRecords()
    }

    override fun onDestroy() {
        mPresenter.detachView()
        super.onDestroy()
    }

    override fun showContent(content: DiaryView.ContentState) {
        if (content == DiaryView.ContentState.STUB) {
            // INVISIBLE rather than GONE keeps the hidden view's layout space, so switching states
            // does not shift the layout.
            view!!.findViewById<TextView>(R.id.stub_title).visibility = View.VISIBLE
            view!!.findViewById<RecyclerView>(R.id.workouts).visibility = View.INVISIBLE
        }else {
            view!!.findViewById<TextView>(R.id.stub_title).visibility = View.INVISIBLE
            view!!.findViewById<RecyclerView>(R.id.workouts).visibility = View.VISIBLE
        }
    }

    override fun showRecords(data: List<WorkoutRecordUiModel>) {
        // The adapter replaces its whole list with the new data on every call.
        mAdapter.setItems(data)
    }

    override fun showError(localizedMessage: String) {
        // The Snackbar is anchored on the container view inside this fragment's layout.
        Snackbar.make(view!!.findViewById(R.id.container), localizedMessage, Snackbar.LENGTH_SHORT).show()
    }

    private fun injectDependencies() {
        (activity as? DiaryActivity)?.component?.listComponent(DiaryListModule())?.inject(this)
    }

    private fun setupRecyclerView() {
        view!!.findViewById<RecyclerView>(R.id.workouts).layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        view!!.findViewById<RecyclerView>(R.id.workouts).adapter = mAdapter
    }
}
