/*
 * Screen for one diary workout record, listing its exercise records with delete and share menu
 * actions. In onActivityCreated it restores the record id, injects the presenter and adapter
 * through the DiaryActivity component using a module built from that id, and sets up the list.
 * Only then does it attach the presenter and ask it to load. The presenter answers through the
 * RecordView callbacks, and onDestroy detaches it.
 */
package ru.evrivia.myfitness.modules.diary.entry

import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_record_diary.*
import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.data.model.WorkoutRecord
import ru.evrivia.myfitness.data.room.workout.entity.WorkoutExerciseRecordEntity
import ru.evrivia.myfitness.diary.di.presenter.DiaryRecordModule
import ru.evrivia.myfitness.modules.diary.container.view.DiaryActivity
import ru.evrivia.myfitness.modules.diary.presentation.RecordPresenter
import ru.evrivia.myfitness.ui.fragment.BaseFragment
import ru.evrivia.myfitness.utils.AppUtils

class RecordFragment : BaseFragment(), RecordView {

    /**
     * Stays 0 unless setRecordId or saved state sets it; it is read once, when the
     * DiaryRecordModule is built.
     */
    private var recordId: Long = 0

    @Inject
    lateinit var mPresenter: RecordPresenter
    @Inject
    lateinit var mAdapter: RecordAdapter

    override fun getLayoutId(): Int
        = R.layout.fragment_record_diary

    override fun getTitle(): String
        = TAG

    /**
     * Has effect only if called before onActivityCreated, because injection reads the id there.
     */
    fun setRecordId(id: Long) {
        this.recordId = id
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this the fragment's menu callbacks are not invoked, and delete and share never
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onDestroy() {
        mPresenter.detach()
        super.onDestroy()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Must run before injection, because the module is built from the restored id.
        restoreState(savedInstanceState)

        // The host must be a DiaryActivity with a component; otherwise nothing is injected, and
        // the lateinit fields used below throw when read.
        injectDependencies()

        setupRecycler()

        with(mPresenter) {
            attach(this@RecordFragment)
            loadWorkouts()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.diary_record, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.delete -> {
            // The presenter decides whether to ask; a confirmed delete comes back through
            // confirmDelete's handler.
            mPresenter.requestDelete()
            true
        }

        R.id.share -> {
            // The presenter loads the full WorkoutRecord and hands it back through shareRecord.
            mPresenter.loadWorkoutRecord()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the id across recreation so the same record is injected and loaded again.
        outState.putLong(recordIdKey, recordId)
    }

    override fun showError(localizedMessage: String) {
        Snackbar.make(container, localizedMessage, Snackbar.LENGTH_SHORT).show()
    }

    override fun showRecords(records: List<WorkoutExerciseRecordEntity>) {
        mAdapter.setRecords(records)
    }

    override fun shareRecord(record: WorkoutRecord) {
        AppUtils.shareResult(record, context)
    }

    private fun restoreState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            recordId = savedInstanceState.getLong(recordIdKey)
        }
    }

    override fun confirmDelete(successHandler: () -> Unit) {
        // With no attached context no dialog is shown and the handler never runs; "no" only
        // dismisses.
        context?.let { context ->
            AlertDialog.Builder(context)
                    .setTitle(R.string.dialog_warn_title)
                    .setMessage(R.string.workout_record_delete_question)
                    .setPositiveButton(R.string.yes) { _, _ -> successHandler() }
                    .setNegativeButton(R.string.no) { _, _ -> }
                    .show()
        }
    }

    private fun injectDependencies() {
        (activity as? DiaryActivity)?.component
                ?.recordComponent(DiaryRecordModule(recordId))
                ?.inject(this)
    }

    private fun setupRecycler() {
        sets.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        sets.adapter = mAdapter
    }

    companion object {

        private const val TAG = "DiaryRecordFragment"

        private const val recordIdKey = "workout:record:id"

    }

}
