/*
 * Screen that hosts the diary fragments: it builds its DI component, injects a presenter and
 * navigator, and attaches both to itself in onCreate, detaching them in onDestroy. On each start,
 * unless fragments already exist, it reads a record id from the launch intent and asks the
 * navigator to open that record's detail or, when no id was passed, a new workout. Title changes
 * come back through the presenter to the DiaryView callback, which sets the activity title.
 */
package ru.evrivia.myfitness.modules.diary.container.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_diary.*
import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.di.AppComponentHolder
import ru.evrivia.myfitness.diary.di.DiaryComponent
import ru.evrivia.myfitness.diary.di.DiaryModule
import ru.evrivia.myfitness.modules.diary.container.presenter.DiaryContainerPresenter
import ru.evrivia.myfitness.modules.diary.navigation.DiaryNavigator
import ru.evrivia.myfitness.ui.activity.LayoutActivity
import ru.evrivia.myfitness.utils.collections.CollectionUtils

class DiaryActivity : LayoutActivity(), DiaryView {

    companion object {

        /**
         * The extra key must match the one read in handleIntent; pass a negative id to open a new
         * workout instead of a record.
         */
        fun start (context: Context, id: Long) {
            val activityIntent = Intent(context, DiaryActivity::class.java)
            activityIntent.putExtra("workout::record::id", id)
            context.startActivity(activityIntent)
        }

    }

    override fun getScreenName(): String {
        return "DiaryActivity"
    }

    override fun getLayoutResId(): Int = R.layout.activity_diary

    lateinit var component: DiaryComponent

    @Inject
    lateinit var presenter: DiaryContainerPresenter

    @Inject
    lateinit var navigator: DiaryNavigator

    /**
     * Injection must run before the navigator and presenter are touched, since both are lateinit
     * fields filled by component.inject.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectComponent()
        setupToolbar()

        navigator.attach(this, supportFragmentManager)
        presenter.attach(this)
    }

    override fun onStart() {
        super.onStart()
        handleIntent()
    }

    override fun onDestroy() {
        presenter.detach()
        navigator.detach()
        super.onDestroy()
    }

    private fun injectComponent() {
        val appComponent = AppComponentHolder.getInstance().component
        component = appComponent.diaryComponent(DiaryModule())
        component.inject(this)
    }

    private fun handleIntent() {
        // Fragments already present (e.g. restored by the system) are kept as they are
        if (CollectionUtils.isNotEmpty(supportFragmentManager.fragments)) {
            return
        }

        val extras = intent.extras
        val recordId: Long = if (extras != null) {
            extras.getLong("workout::record::id", -1)
        } else {
            -1
        }

        // Zero counts as a valid record id; only negative values, including the -1 default, fall
        // back to a new workout.
        if (recordId >= 0) {
            navigator.openRecordDetail(recordId)
        } else {
            navigator.openNewWorkout()
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_menu_back_white)
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun onTitleChanged(title: String) {
        setTitle(title)
    }

}
