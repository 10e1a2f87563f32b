/*
 * Runs the main screen: it injects a presenter and a statistics adapter, attaches itself to the
 * presenter as its MainView, and sends user actions from the floating button and the drawer to the
 * presenter, which answers through the MainView methods. In onCreate, injection must come before
 * attachView and setupStatistics, because both read lateinit fields. setupDrawer must run in
 * onCreate, because onPostCreate dereferences the drawer toggle it creates. Statistics are
 * requested again on every onResume, and the presenter is detached in onDestroy.
 */
package ru.evrivia.myfitness.modules.main.view

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.support.design.widget.CollapsingToolbarLayout
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.FloatingActionButton
import android.support.design.widget.NavigationView
import android.support.design.widget.Snackbar
import android.support.v4.widget.DrawerLayout
import android.support.v7.app.ActionBarDrawerToggle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import javax.inject.Inject
import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.data.model.WorkoutRecord
import ru.evrivia.myfitness.di.AppComponentHolder
import ru.evrivia.myfitness.di.main.MainModule
import ru.evrivia.myfitness.modules.diary.container.view.DiaryActivity
import ru.evrivia.myfitness.modules.exercise.list.container.ExerciseListActivity
import ru.evrivia.myfitness.modules.main.model.StatisticItem
import ru.evrivia.myfitness.modules.main.presenter.MainContract
import ru.evrivia.myfitness.modules.main.view.adapter.StatisticsAdapter
import ru.evrivia.myfitness.modules.settings.view.SettingsActivity
import ru.evrivia.myfitness.modules.setup.container.view.SetupWorkoutActivity
import ru.evrivia.myfitness.ui.activity.LayoutActivity
import ru.evrivia.myfitness.ui.activity.ProfileActivity
import ru.evrivia.myfitness.ui.activity.SubscriptionActivity
import ru.evrivia.myfitness.ui.fragment.dialog.TrainingResultDialog
import ru.evrivia.myfitness.utils.AppUtils
import ru.evrivia.myfitness.utils.DialogUtils

class MainActivity : LayoutActivity(), MainView {

   /**
    * Set only in setupDrawer; onPostCreate uses it with !!, so it has to be assigned during
    * onCreate.
    */
   private  var drawerToggle: ActionBarDrawerToggle? = null
     override fun getScreenName(): String  {
        return "MainActivity"
    }


    /**
     * Filled by injectDependencies; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
     lateinit var mPresenter: MainContract

     @Inject
    
     lateinit var mAdapter: StatisticsAdapter
    /**
     * The view is looked up on first access and then cached, so the first access must come after
     * the layout exists.
     */
    private val mToolbar: Toolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }

     override fun showTutorial() {
        // The dialog's click listener opens the profile screen.
        DialogUtils.showDialog(R.string.tutorial_hi, R.string.tutorial_text, this, DialogInterface.OnClickListener { _, _ ->
            val intent = Intent(this, ProfileActivity::class.java)
            startActivity(intent)
        })
    }

     override fun openSetupWorkout() {
        SetupWorkoutActivity.start(this)
    }

     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before injection and only needs the intent, so it can show the training result
        // dialog at once.
        handleIntentExtras()
        injectDependencies()
        setupToolbar()
        mPresenter.attachView(this)
        setupDrawer()
        setupStatistics()
        findViewById<FloatingActionButton>(R.id.trainingButton).setOnClickListener {
            mPresenter.openSetupWorkout()
        }

    }

     override fun onResume() {
        super.onResume()
        // Reloads the list each time the screen comes back to the foreground, so changes made on
        // other screens show up; results come back through showStatistics.
        mPresenter.loadStatistics()
    }

     override fun onDestroy() {
        // Detaches before super.onDestroy so the presenter stops holding a destroyed view.
        mPresenter.detachView()
        super.onDestroy()
    }

     override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Syncs the toggle icon with the drawer's open or closed state after any state restore.
        drawerToggle!!.syncState()

    }

     override fun showStatistics(statistics: List<StatisticItem>) {
        mAdapter.setStatistics(statistics)
    }

     override fun showMessage(message: String) {
        Snackbar.make(findViewById<CoordinatorLayout>(R.id.coordinatorContainer), message, Snackbar.LENGTH_SHORT).show()
    }

     override fun sendFeedback(text: String?) {
        // The nullable text is passed straight through as the email body.
        AppUtils.sendFeedbackEmail(getString(R.string.feedback_email), getString(R.string.feedback_subject), text, this)
    }

     private fun setupStatistics() {
        findViewById<RecyclerView>(R.id.statistics).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.statistics).adapter = mAdapter
    }

     private fun injectDependencies(): Unit {
        val component = AppComponentHolder.getInstance().component
        component.mainActivityInjector(MainModule()).inject(this)
    }

     private fun handleIntentExtras() {
        val bundle = intent.extras
        // Extras can be null when the activity starts without any.
        if (bundle != null) {
            if (bundle.containsKey("extra_training_result")) {
                val record = bundle.getParcelable<WorkoutRecord>("extra_training_result")!!
                TrainingResultDialog.newInstance(record).show(supportFragmentManager, null)
                // Removed from the activity's intent so later reads of that intent no longer find
                // the record.
                intent.removeExtra("extra_training_result")

            }

        }
    }

     private fun setupDrawer() {
        findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout).setCollapsedTitleTextColor(Color.WHITE)
        findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout).setExpandedTitleColor(Color.WHITE)
        findViewById<Toolbar>(R.id.collapsing_toolbar).setNavigationIcon(R.drawable.menu)
        findViewById<Toolbar>(R.id.collapsing_toolbar).setTitle(getString(R.string.app_name).toUpperCase())
        // This replaces the back icon that setupToolbar set; the click listener from setupToolbar
        // still calls onBackPressed.
        mToolbar.setNavigationIcon(R.drawable.menu)
        // A null tint list shows menu icons in their own colors instead of tinted.
        findViewById<NavigationView>(R.id.navigationView).itemIconTintList = null
        findViewById<NavigationView>(R.id.navigationView).setNavigationItemSelectedListener { item ->
                findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawers()
                // An item id not listed here only closes the drawer.
                when (item.itemId) {
                    R.id.diary -> startActivity(Intent(this, DiaryActivity::class.java))
                    R.id.exercises -> {
                        ExerciseListActivity.start(this)
                    }
                    R.id.facebook -> {
                        // Opens an external page in whatever app handles ACTION_VIEW for the URI.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://facebook.com/samplepage")))
                    }
                    // Feedback goes through the presenter; MainView.sendFeedback is the view side
                    // that builds the email.
                    R.id.feedback -> mPresenter.sendFeedback()
                    R.id.profile -> startActivity(Intent(this, ProfileActivity::class.java))
                    R.id.rating -> AppUtils.rateApp(this)
                    R.id.settings -> SettingsActivity.start(this)
                    R.id.subscription -> SubscriptionActivity.start(this)
                    R.id.vk -> {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://vk.com/samplepage")))
                    }

                }
                // Returning true marks the item as handled and selected in the NavigationView.
                true
        }
        // The toggle is bound to collapsing_toolbar, not to mToolbar.
        drawerToggle = ActionBarDrawerToggle(this, findViewById<DrawerLayout>(R.id.drawerLayout), findViewById<Toolbar>(R.id.collapsing_toolbar), R.string.test, R.string.test)
        findViewById<DrawerLayout>(R.id.drawerLayout).addDrawerListener(drawerToggle!!)
    }

     private fun setupToolbar() {
        setSupportActionBar(mToolbar)
        mToolbar.setNavigationIcon(R.drawable.ic_menu_back_white)
        mToolbar.setNavigationOnClickListener { onBackPressed() }
    }

     override fun getLayoutResId(): Int = R.layout.activity_main

    companion object {
     /**
      * NEW_TASK with CLEAR_TASK starts this screen as the only activity in a fresh task, so Back
      * leaves the app; NEW_TASK also lets a non-activity context call this.
      */
     fun start(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }
    }
}
