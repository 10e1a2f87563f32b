/*
 * Shows the exercises for one muscle-group code, which it gets from its arguments and keeps across
 * state saves. After the activity is created it injects its repository and adapter, attaches the
 * adapter, and subscribes to the repository's exercise stream on the main thread. Results go to
 * the adapter, and errors are shown in a snackbar. The subscription is cancelled when the view is
 * destroyed. A lock overlay covers groups the repository reports as not enabled; it absorbs
 * touches and shows a premium alert.
 */
package ru.evrivia.myfitness.modules.exercise.list.ui

import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.view.MotionEvent
import android.view.View
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_exercises.*
import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.exerciselist.di.ExerciseListInjector
import ru.evrivia.myfitness.extensions.getComponent
import ru.evrivia.myfitness.modules.exercise.list.repository.ExerciseListRepository
import ru.evrivia.myfitness.ui.fragment.BaseFragment
import ru.evrivia.myfitness.utils.DialogUtils
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class ExercisesGroupFragment : BaseFragment() {

    /**
     * Being lateinit, reading it before onCreate throws.
     */
    private lateinit var mExercisesMuscleCode: String

    /**
     * Resolved on first access, which is the inject call in onActivityCreated.
     */
    val component: ExerciseListInjector by lazy {
        getComponent(this, ExerciseListInjector::class.java)
    }

    /**
     * Repository that loads exercise list
     */
    @Inject
    lateinit var mRepository: ExerciseListRepository

    /**
     * Adapter that displays exercise list
     */
    @Inject
    lateinit var mAdapter: ExerciseListAdapter

    /**
     * Kept so onDestroyView can cancel loading that is still in progress.
     */
    private var mLoading: Subscription? = null

    override fun getLayoutId() = R.layout.fragment_exercises

    override fun getTitle() = "ExercisesGroupFragment"

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Both !! throw if the arguments or the key are missing; newInstance always sets them.
        this.mExercisesMuscleCode = arguments!!.getString("exercises::muscle::code")!!
    }

    override fun onViewStateRestored(bundle: Bundle?) {
        super.onViewStateRestored(bundle)
        // With no saved bundle or no key, the early return keeps the value read in onCreate.
        mExercisesMuscleCode = bundle?.getString("exercises::muscle::code") ?: return
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // Must run before the next two calls, which read the lateinit mAdapter and mRepository.
        component.inject(this)
        setupRecyclerView()
        loadExercises()
    }

    override fun onDestroyView() {
        // Stops further results and errors from reaching the adapter and the snackbar once the
        // view is gone.
        mLoading?.unsubscribe()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key that onCreate and onViewStateRestored read.
        outState.putString("exercises::muscle::code", mExercisesMuscleCode)
    }

    private fun setupRecyclerView() {
        exercises.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        exercises.adapter = mAdapter
    }

    private fun loadExercises() {
        // observeOn routes setData and handleError onto the main thread, where adapter
        // notifications must happen.
        val exerciseList = mRepository.getExercisesByMuscle(mExercisesMuscleCode)
                .observeOn(AndroidSchedulers.mainThread())
        mLoading = exerciseList.subscribe(mAdapter::setData, this::handleError)
        // the lock overlay covers muscle groups that are not available and intercepts touches
        lock_layout.visibility = if (mRepository.isMuscleEnabled(mExercisesMuscleCode)) View.INVISIBLE else View.VISIBLE
        // Returning true consumes every touch, so rows under the overlay get none. Only
        // ACTION_DOWN shows the alert, which gives one alert per gesture.
        lock_layout.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) showPremiumMessage()
            true
        }
    }

    /**
     * Returns false without showing anything when the fragment has no context.
     */
    private fun showPremiumMessage(): Boolean {
        val context = context
        if (context != null) {
            DialogUtils.showPremiumAlert(context, R.string.alert_message_premium_functions)
            return true
        }
        return false
    }

    private fun handleError(error: Throwable) {
        Snackbar.make(exercises, error.localizedMessage, Snackbar.LENGTH_SHORT).show()
    }


    companion object {

        /**
         * Stores the code under the key that onCreate requires.
         */
        fun newInstance(muscleCode: String): Fragment {
            val args = Bundle()
            args.putString("exercises::muscle::code", muscleCode)

            val fragment = ExercisesGroupFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
