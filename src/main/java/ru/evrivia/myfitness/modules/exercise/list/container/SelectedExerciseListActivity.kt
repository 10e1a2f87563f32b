/*
 * Shows the same tabbed muscle-group list as the plain exercise list, but lets the user collect
 * exercise ids and hand them back to the calling activity. Tapping an exercise, as forwarded by
 * the presenter, opens a dialog that can add its id, open its detail screen, or cancel. The
 * selection survives recreation through the saved instance state. Each back press, from the
 * toolbar or the back key, stores the selection in the result before the screen closes.
 */
package ru.evrivia.myfitness.modules.exercise.list.container

import android.app.Activity
import android.content.Intent
import android.content.DialogInterface
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.app.AlertDialog
import android.view.KeyEvent
import kotlinx.android.synthetic.main.activity_exercises.*
import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.di.AppComponentHolder
import ru.evrivia.myfitness.di.Provider
import ru.evrivia.myfitness.exerciselist.di.ExerciseListInjector
import ru.evrivia.myfitness.exerciselist.di.ExerciseListModule
import ru.evrivia.myfitness.data.parcel.LongList
import ru.evrivia.myfitness.modules.exercise.info.container.ExerciseActivity
import ru.evrivia.myfitness.modules.exercise.list.model.ExerciseListItem
import ru.evrivia.myfitness.modules.exercise.list.presenter.ExerciseListPresenter
import ru.evrivia.myfitness.modules.exercise.list.repository.ExerciseListRepository
import ru.evrivia.myfitness.ui.activity.LayoutActivity
import ru.evrivia.myfitness.utils.Logger
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import javax.inject.Inject

private const val TAG = "SelectedExerciseListActivity"

private const val EXTRA_EXERCISE_IDS = "extra_exercise_ids"

class SelectedExerciseListActivity : LayoutActivity(), Provider<ExerciseListInjector>, ExerciseListView {

    override fun getScreenName() = TAG

    override fun getLayoutResId(): Int = R.layout.activity_exercises

    @Inject
    lateinit var mRepository: ExerciseListRepository
    @Inject
    lateinit var mAdapter: ExerciseListPagerAdapter
    @Inject
    lateinit var mPresenter: ExerciseListPresenter

    private var mLoading: Subscription? = null

    /**
     * Ids added through the dialog; on restore this list is replaced by the saved copy.
     */
    private var selectedExerciseIds: LongList = LongList()

    val component: ExerciseListInjector by lazy {
        AppComponentHolder.getInstance().component.exerciseListInjector(ExerciseListModule(supportFragmentManager))
    }


    override fun get() = component

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
        mPresenter.attach(this)
        setupToolbar()
        setupTabs()
        loadExercises()
    }


    companion object {
        fun start(activity: Activity) {
            // Started for a result, so the caller receives the selected ids when this screen
            // finishes.
            activity.startActivityForResult(
                Intent(activity, SelectedExerciseListActivity::class.java),
                123
            )
        }
    }

    override fun onDestroy() {
        mPresenter.detach()
        // Releases the presenter's view and cancels any pending load before the views go away.
        mLoading?.unsubscribe()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same key the result uses, so a recreated screen keeps what was already
        // selected.
        outState?.apply {
            putParcelable(EXTRA_EXERCISE_IDS, selectedExerciseIds)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        savedInstanceState?.apply {
            // A missing entry leaves the current list in place.
            getParcelable<LongList>(EXTRA_EXERCISE_IDS)?.also {
                selectedExerciseIds = it
            }
        }
    }

    override fun onBackPressed() {
        // The result is set before super finishes the activity, because a result set after
        // finishing is not delivered; the ids go into the activity's own start intent.
        setResult(Activity.RESULT_OK, intent.putExtra(EXTRA_EXERCISE_IDS, selectedExerciseIds))
        super.onBackPressed()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Routes the hardware back key through onBackPressed so the result is set on that path as
        // well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun openExercise(exercise: ExerciseListItem.ExerciseItem) {
        // Add only appends the id, and nothing is returned until back is pressed; Open shows the
        // exercise's detail screen.
        AlertDialog.Builder(this)
            .setTitle(R.string.what_to_do)
            .setMessage(exercise.name)
            .setPositiveButton(R.string.add) { _, _ -> selectedExerciseIds.addItem(exercise.id) }
            .setNeutralButton(R.string.open) { _, _ -> ExerciseActivity.start(this, exercise.id)
            }
            .setNegativeButton(R.string.cancel, NoOpClickListener)
            .show()
    }


    /**
     * One shared, stateless listener for the cancel button.
     */
    private object NoOpClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            // The dialog closes by itself; nothing else to do.
        }

    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_menu_back_white)
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun setupTabs() {
        tabContent.adapter = mAdapter
        tabs.setupWithViewPager(tabContent)
    }

    private fun loadExercises() {
        // Same loading as the plain list: results arrive on the main thread and replace the tabs,
        // and errors go to handle.
        mLoading = mRepository.getMuscles()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mAdapter::update, this::handle)
    }

    private fun handle(err: Throwable) {
        Logger.logError(TAG, err.localizedMessage, err)
        Snackbar.make(tabContent, err.localizedMessage, Snackbar.LENGTH_SHORT).show()
    }

}
