/*
 * Shows exercises in tabs, one tab per muscle group loaded from the repository, and opens an
 * exercise's detail screen when the presenter forwards a tap. onCreate injects the repository,
 * adapter and presenter from a lazily built injector, which other code can also get through this
 * Provider. It then wires the toolbar and tabs and starts loading. The presenter attachment and
 * the load subscription are both released in onDestroy.
 */
package ru.evrivia.myfitness.modules.exercise.list.container

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.Snackbar
import kotlinx.android.synthetic.main.activity_exercises.*
import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.di.AppComponentHolder
import ru.evrivia.myfitness.di.Provider
import ru.evrivia.myfitness.exerciselist.di.ExerciseListInjector
import ru.evrivia.myfitness.exerciselist.di.ExerciseListModule
import ru.evrivia.myfitness.modules.exercise.info.container.ExerciseActivity
import ru.evrivia.myfitness.modules.exercise.list.model.ExerciseListItem
import ru.evrivia.myfitness.modules.exercise.list.presenter.ExerciseListPresenter
import ru.evrivia.myfitness.modules.exercise.list.repository.ExerciseListRepository
import ru.evrivia.myfitness.ui.activity.LayoutActivity
import ru.evrivia.myfitness.utils.Logger
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import javax.inject.Inject

private const val TAG = "ExerciseListActivity"

open class ExerciseListActivity : LayoutActivity(), Provider<ExerciseListInjector>, ExerciseListView {

    override fun getScreenName() = TAG

    override fun getLayoutResId(): Int = R.layout.activity_exercises

    @Inject
    lateinit var mRepository: ExerciseListRepository
    @Inject
    lateinit var mAdapter: ExerciseListPagerAdapter
    @Inject
    lateinit var mPresenter: ExerciseListPresenter

    /**
     * Holds the running load so onDestroy can cancel it; it stays null until loadExercises runs.
     */
    private var mLoading: Subscription? = null

    /**
     * Built on first access, once per activity instance; it is open so a subclass can supply a
     * different injector.
     */
    open val component: ExerciseListInjector by lazy {
        AppComponentHolder.getInstance().component.exerciseListInjector(ExerciseListModule(supportFragmentManager))
    }


    override fun get() = component

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything touches the lateinit fields, which throw if read before
        // injection.
        component.inject(this)
        mPresenter.attach(this)
        setupToolbar()
        // The tabs are bound to the adapter before loading starts, so the adapter is in place when
        // results reach update.
        setupTabs()
        loadExercises()
    }


    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context, ExerciseListActivity::class.java
                )
            )
        }
    }

    override fun onDestroy() {
        mPresenter.detach()
        // Unsubscribing stops a late result or error from reaching the views of a destroyed
        // activity.
        mLoading?.unsubscribe()
        super.onDestroy()
    }

    override fun openExercise(exercise: ExerciseListItem.ExerciseItem) {
        ExerciseActivity.start(this, exercise.id)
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
        // Results are delivered on the main thread because update and handle both change views;
        // each emitted list replaces all tabs.
        mLoading = mRepository.getMuscles()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mAdapter::update, this::handle)
    }

    private fun handle(err: Throwable) {
        Logger.logError(TAG, err.localizedMessage, err)
        Snackbar.make(tabContent, err.localizedMessage, Snackbar.LENGTH_SHORT).show()
    }

}
