/*
 * Hosts a two-tab screen for one exercise, identified by an id passed in the launch Intent.
 * onCreate reads the id, builds an ExerciseInfoInjector from it and injects the view model
 * factory. It then inflates the data-bound layout, wires the toolbar and the ViewPager tabs, and
 * subscribes to the view model. Each onStart asks the view model to reload the exercise. The
 * loaded entity sets the title and the binding's hidden flag, while one-shot state events become a
 * Snackbar or a premium alert dialog.
 */
package ru.evrivia.myfitness.modules.exercise.info.container

import android.arch.lifecycle.Observer
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.widget.Toolbar
import kotlinx.android.synthetic.main.activity_exercise_info.*
import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.data.room.exercise.ExerciseEntity
import ru.evrivia.myfitness.databinding.ExerciseInfoBinding
import ru.evrivia.myfitness.di.AppComponentHolder
import ru.evrivia.myfitness.di.Provider
import ru.evrivia.myfitness.exerciseinfo.di.ExerciseInfoInjector
import ru.evrivia.myfitness.exerciseinfo.di.ExerciseInfoModule
import ru.evrivia.myfitness.modules.exercise.info.ExerciseViewModelFactory
import ru.evrivia.myfitness.modules.exercise.info.info.view.ExerciseInfoFragment
import ru.evrivia.myfitness.modules.exercise.info.statistic.view.ExerciseStatisticFragment
import ru.evrivia.myfitness.ui.activity.LoggingActivity
import ru.evrivia.myfitness.ui.adapter.FragmentTabsAdapter
import ru.evrivia.myfitness.ui.event.PremiumAlert
import ru.evrivia.myfitness.ui.event.ShowMessageEvent
import ru.evrivia.myfitness.ui.event.SingleEvent
import ru.evrivia.myfitness.ui.event.UiEvent
import ru.evrivia.myfitness.utils.DialogUtils
import ru.evrivia.myfitness.utils.Logger

class ExerciseActivity : LoggingActivity(), Provider<Any> {
    companion object {
        /**
         * The id travels under the "exerciseId" key, which is the key onCreate reads back.
         */
        fun start(context: Context, exerciseId: Long) {
            Logger.logInfo("ExerciseActivity", "Send Intent with exerciseId = " + exerciseId)
            val i = Intent(context, ExerciseActivity::class.java)
            i.putExtra("exerciseId", exerciseId)
            context.startActivity(i)
        }
    }

    lateinit var mModelFactory: ExerciseViewModelFactory

    /**
     * Resolved lazily so the lookup runs after setupBinding has set the content view; the !!
     * throws if the layout has no view with that id.
     */
    private val mToolbar: Toolbar by lazy { findViewById<Toolbar>(R.id.toolbar_layout)!! }

    lateinit var component: ExerciseInfoInjector

    private var mExerciseId: Long = 0L
    private lateinit var mBinding: ExerciseInfoBinding
    private lateinit var mViewModel: ExerciseViewModel

    /**
     * Hands out the injector as the Provider value; since component is lateinit, a call before
     * injectDependencies throws UninitializedPropertyAccessException.
     */
    override fun get(): Any {
        return component
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra yields 0L. The id must be read before injection because
        // injectDependencies passes it into ExerciseInfoModule.
        mExerciseId = intent.getLongExtra("exerciseId", 0L)
        injectDependencies()
        // After injection: super.onCreate restores the tab fragments, which read component.
        super.onCreate(savedInstanceState)
        // Order matters: setupBinding needs the injected factory, and both the toolbar lookup and
        // the synthetic tabs and tabContent views need the content view that it sets.
        setupBinding()
        setupToolbar()
        setupTabs()
        observeViewModel()
    }

    private fun observeViewModel() {
        mViewModel.getExerciseData().observe(this, Observer<ExerciseEntity> {
            // A null entity clears the title, and isEnabled is passed to setHidden as it stands,
            // possibly null.
            title = it?.name
            mBinding.setHidden(it?.isEnabled)
        })
        mViewModel.getStateData().observe(this, Observer<SingleEvent> {
            // Only a non-null result of consume reaches handleEvent.
            val event = it?.consume()
            if (event != null) {
                handleEvent(event)
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen reloads the exercise and posts it to the
        // observers again.
        mViewModel.loadExercise()
    }

    private fun setupBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_exercise_info)
        mViewModel = mModelFactory.create(ExerciseViewModel::class.java)
        mBinding.setViewModel(mViewModel)
    }

    private fun injectDependencies() {
        component = AppComponentHolder.getInstance().component.exerciseInfoInjector(ExerciseInfoModule(mExerciseId))
        component.inject(this)
    }

    private fun setupTabs() {
        val tabInfo = FragmentTabsAdapter.createTab(ExerciseInfoFragment.newInstance(mExerciseId),
                getString(R.string.fragment_exercise_description_title))
        val tabStatistic = FragmentTabsAdapter.createTab(ExerciseStatisticFragment(),
                getString(R.string.fragment_exercise_statistic_title))
        // The info tab comes first and the statistic tab second; setupWithViewPager then keeps the
        // tab strip in step with the pager.
        tabContent.adapter = FragmentTabsAdapter(supportFragmentManager, tabInfo, tabStatistic)
        tabs.setupWithViewPager(tabContent)
    }

    private fun handleEvent(it: UiEvent) {
        // Any other UiEvent type matches no branch and is ignored.
        when (it) {
            is ShowMessageEvent -> Snackbar.make(tabs, it.message, Snackbar.LENGTH_SHORT).show()
            is PremiumAlert -> showPremiumAlert()
        }
    }

    private fun showPremiumAlert() {
        DialogUtils.showPremiumAlert(this, R.string.alert_message_premium_functions)
    }

    private fun setupToolbar() {
        setSupportActionBar(mToolbar)
        mToolbar.setNavigationIcon(R.drawable.ic_menu_back_white)
        mToolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun getScreenName(): String {
        return "ExerciseActivity"
    }
}
