/*
 * Runs the workout screen. It reads a WorkoutSession from the saved state or the launching intent,
 * builds a workout component from it, and injects two presenters, the session and an action bus.
 * WorkoutPresenter and RestTimerPresenter drive the UI through the WorkoutView callbacks, and the
 * activity passes clicks and lifecycle changes back to them. The exercise pager stays in step with
 * the bus both ways: swiping dispatches ReloadExercise, and Dismiss and ChangeExercise actions
 * refresh or move the pager. The session is written back to the saved state so a recreated
 * activity gets it again.
 */
package ru.evrivia.myfitness.modules.workout.main.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.support.v7.app.AlertDialog
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import javax.inject.Inject
import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.core.AnalyticsService
import ru.evrivia.myfitness.data.model.WorkoutRecord
import ru.evrivia.myfitness.data.parcel.LongList
import ru.evrivia.myfitness.di.AppComponentHolder
import ru.evrivia.myfitness.di.workout.WorkoutComponent
import ru.evrivia.myfitness.di.workout.WorkoutModule
import ru.evrivia.myfitness.extensions.hideKeyboard
import ru.evrivia.myfitness.modules.diary.container.view.DiaryActivity
import ru.evrivia.myfitness.modules.exercise.info.container.ExerciseActivity
import ru.evrivia.myfitness.modules.exercise.list.container.SelectedExerciseListActivity
import ru.evrivia.myfitness.modules.main.view.MainActivity
import ru.evrivia.myfitness.modules.workout.exercises.WorkoutExercisesFragment
import ru.evrivia.myfitness.modules.workout.main.actions.WorkoutActions
import ru.evrivia.myfitness.modules.workout.main.presenter.WorkoutPresenter
import ru.evrivia.myfitness.modules.workout.main.presenter.RestTimerPresenter
import ru.evrivia.myfitness.modules.workout.action.WorkoutAction
import ru.evrivia.myfitness.modules.workout.action.WorkoutSession
import ru.evrivia.myfitness.modules.workout.injection.WorkoutSettingsFragment
import ru.evrivia.myfitness.ui.activity.LayoutActivity
import ru.evrivia.myfitness.ui.receiver.rest.RestIsOverReceiver
import ru.evrivia.myfitness.ui.view.SwipeSwitchViewPager
import rx.android.schedulers.AndroidSchedulers

class WorkoutActivity : LayoutActivity(), WorkoutView {

    companion object {
        /**
         * The flags clear the current task, so the workout becomes the only screen in its new
         * task. The session travels under the "WorkoutContext" key, which readWorkoutContext and
         * onSaveInstanceState also use. The start is logged after the launch is requested.
         */
        fun start(context: Context, workoutContext: WorkoutSession) {
            val intent = Intent(context, WorkoutActivity::class.java)
            intent.putExtra("WorkoutContext", workoutContext)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)

            AnalyticsService.logWorkoutStarted(context)
        }
    }

    /**
     * Resolved on first use, which is in setupToolbar after super.onCreate has run.
     */
    private val mToolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }

    @Inject
    lateinit var mPresenter: WorkoutPresenter

    @Inject
    lateinit var mRestPresenter: RestTimerPresenter

    @Inject
    lateinit var mWorkoutContext: WorkoutSession

    @Inject
    lateinit var mEventBus: WorkoutActions

    /**
     * Stays null until initComponent runs at the start of onCreate.
     */
    private var workoutComponent: WorkoutComponent? = null

    /**
     * Throws NullPointerException if read before onCreate has built the component.
     */
    val component: WorkoutComponent
        get() = workoutComponent!!

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component is built and all injected fields are set before super.onCreate, so they
        // are ready before anything below uses them.
        initComponent(readWorkoutContext(savedInstanceState))
        super.onCreate(savedInstanceState)

        mPresenter.attachView(this)
        mRestPresenter.attachView(this)

        setupToolbar()
        setupViewPager()
        setupClickListeners()
    }

    private fun setupToolbar() {
        setSupportActionBar(mToolbar)
        mToolbar.setNavigationIcon(R.drawable.ic_menu_back_white)
        mToolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun setupViewPager() {
        val adapter = WorkoutPagerAdapter(supportFragmentManager, mWorkoutContext)
        findViewById<SwipeSwitchViewPager>(R.id.viewPager).adapter = adapter
        findViewById<SwipeSwitchViewPager>(R.id.viewPager)
                .addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                    // Every newly selected page index is broadcast as ReloadExercise, whether the
                    // user swiped or code changed the page.
                    override fun onPageSelected(position: Int) {
                        mEventBus.dispatch(WorkoutAction.ReloadExercise(position))
                    }
                })

        // Refresh the pages on dismiss and follow exercise changes from the bus
        mEventBus.actions
                .filter { it === WorkoutAction.Dismiss }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { adapter.notifyDataSetChanged() }

        // Moves the pager with a smooth scroll. If the index differs from the current page,
        // onPageSelected then fires and dispatches ReloadExercise for that same index.
        mEventBus.actions
                .filter { it is WorkoutAction.ChangeExercise }
                .map { it as WorkoutAction.ChangeExercise }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { findViewById<SwipeSwitchViewPager>(R.id.viewPager).setCurrentItem(it.exerciseIndex, true) }
    }

    private fun setupClickListeners() {
        findViewById<ImageButton>(R.id.exercisesList).setOnClickListener {
            mPresenter.showExercisesList()
        }

        findViewById<ImageButton>(R.id.settings).setOnClickListener {
            mPresenter.showSettings()
        }

        findViewById<FrameLayout>(R.id.restTimer).setOnClickListener {
            mRestPresenter.togglePause()
        }
    }

    private fun initComponent(workoutContext: WorkoutSession) {
        val holder = AppComponentHolder.getInstance()
        workoutComponent = holder.component.workoutComponent(WorkoutModule(workoutContext))
        workoutComponent!!.injectActivity(this)
    }

    /**
     * Saved state takes priority over the intent. After recreation, the last saved session is used
     * rather than the one passed to start.
     */
    private fun readWorkoutContext(bundle: Bundle?): WorkoutSession {
        return if (bundle != null && bundle.containsKey("WorkoutContext")) {
            bundle.getParcelable("WorkoutContext")
        } else {
            intent.getParcelableExtra("WorkoutContext")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same key that readWorkoutContext checks first.
        outState.putParcelable("WorkoutContext", mWorkoutContext)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // Only OK results that carry data are considered, and of those only request code 123. For
        // that code, the ids unwrapped from LongList go to loadExercises.
        if (resultCode == Activity.RESULT_OK && intent != null) when (requestCode) {
            123 -> {
                val idsContainer = intent.getParcelableExtra<LongList>("extra_exercise_ids")
                val list = idsContainer.items
                mPresenter.loadExercises(list)
            }
        }
    }


    override fun onStart() {
        super.onStart()
        // The rest timer is marked active only between onStart and onStop.
        mRestPresenter.setActive(true)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen.
        mRestPresenter.advance()
    }

    override fun onStop() {
        super.onStop()
        mRestPresenter.setActive(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both presenters lose their view here, at the end of the lifecycle.
        mPresenter.detachView()
        mRestPresenter.detachView()
    }

    override fun onBackPressed() {
        // Back never closes the screen directly. It asks for confirmation, and only "yes" ends the
        // workout through the presenter.
        showFinishDialog()
    }

    override fun showPrompt(type: WorkoutView.Prompt) {
        when (type) {
            WorkoutView.Prompt.goToNextExercise -> {
                showGoToNextDialog()
            }
            WorkoutView.Prompt.workoutIsOver -> {
                showWorkoutOverDialog()
            }
            WorkoutView.Prompt.cantDeleteLastExerciseError -> {
                showCantDeleteError()
            }
            WorkoutView.Prompt.letsGoTraining -> {
                this.showLetsGoTraining()
            }
        }
    }

    override fun showSettings() {
        with(WorkoutSettingsFragment()) {
            show(supportFragmentManager, title)
        }
    }

    override fun showExercisesList() {
        with(WorkoutExercisesFragment()) {
            show(supportFragmentManager, title)
        }
    }

    /**
     * deleteFunc runs only from the negative button, which is labelled delete. The neutral button
     * just closes the dialog.
     */
    override fun showDeleteExerciseDialog(exerciseName: String, deleteFunc: () -> Unit) {
        val title = getString(R.string.delete_exercise_from_workout_format, exerciseName)
        AlertDialog.Builder(this)
                .setTitle(R.string.dialog_warn_title)
                .setMessage(title)
                .setNegativeButton(R.string.delete) { _, _ -> deleteFunc() }
                .setNeutralButton(R.string.cancel) { _, _ -> }
                .show()
    }

    override fun openExercise(exerciseId: Long) {
        ExerciseActivity.start(this, exerciseId)
    }

    override fun openRecord(recordId: Long) {
        DiaryActivity.start(this, recordId)
    }

    override fun showRestValue(restValue: String) {
        val restTimerValue = findViewById<TextView>(R.id.restTimerValue)
        restTimerValue.text = restValue
    }

    override fun showWorkoutTime(timeValue: String) {
        // The elapsed-time string is shown as the activity title.
        setTitle(timeValue)
    }

    override fun openExercisePicker() {
        SelectedExerciseListActivity.start(this)
    }

    override fun playRestOverSound() {
        val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // Plays the default notification sound. If no ringtone can be obtained, the null check
        // means nothing plays.
        val ringtone = RingtoneManager.getRingtone(this, uri)
        ringtone?.play()
    }

    override fun getRestView(): View = findViewById<View>(R.id.restBackground)

    /**
     * true shows the play icon, and false shows the stop icon.
     */
    override fun showPlayIcon(show: Boolean) {
        val btnRest = findViewById<ImageView>(R.id.toggleRest)
        if (show) {
            btnRest.setImageResource(R.drawable.ic_play)
        } else {
            btnRest.setImageResource(R.drawable.ic_stop)
        }
    }

    override fun scheduleRestIsOver(isSoundEnabled: Boolean) {
        RestIsOverReceiver.scheduleRestIsOver(this, isSoundEnabled)
    }

    override fun setRestToggleEnabled(enabled: Boolean) {
        val btnRest = findViewById<ImageView>(R.id.toggleRest)
        btnRest.isEnabled = enabled
    }

    override fun showWorkoutResult(workoutRecord: WorkoutRecord) {
        // The keyboard is hidden first. MainActivity then starts in a cleared task with the record
        // as an extra, so this workout screen is removed.
        this.hideKeyboard()
        val start = Intent(this, MainActivity::class.java)
        start.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        start.putExtra("extra_training_result", workoutRecord)
        startActivity(start)
    }

    override fun showError(message: String) {
        val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        toast.show()
    }

    override fun showHints() {
        showTimerHint(this)
    }

    override fun getScreenName(): String = "WorkoutActivity"

    override fun getLayoutResId(): Int = R.layout.activity_workout

}
