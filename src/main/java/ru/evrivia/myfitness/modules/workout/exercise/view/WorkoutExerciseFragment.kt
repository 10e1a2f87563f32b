/*
 * Shows one workout exercise with its name, picture and a list of approaches and recommendations,
 * and passes taps on to an injected presenter. onCreate reads the page index, and
 * onActivityCreated builds a subcomponent from that index and then wires the listeners and the
 * list. The presenter is attached from onResume to onPause and destroyed in onDestroy. The
 * ExerciseView methods write into the views or the adapter, or open dialogs.
 */
package ru.evrivia.myfitness.modules.workout.exercise.view

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.res.ResourcesCompat
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.ImageButton
import android.widget.TextView
import com.bumptech.glide.Glide
import de.hdodenhof.circleimageview.CircleImageView
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.extensions.hideKeyboard
import ru.evrivia.myfitness.modules.workout.action.ExerciseSets
import ru.evrivia.myfitness.modules.workout.adapter.ExerciseListAdapter
import ru.evrivia.myfitness.modules.workout.model.Recommendation
import ru.evrivia.myfitness.modules.workout.exercise.ExerciseLifecycle
import ru.evrivia.myfitness.modules.workout.main.view.WorkoutActivity
import ru.evrivia.myfitness.ui.fragment.LoggingLayoutFragment
import ru.evrivia.myfitness.workout.di.module.WorkoutExerciseModule
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

/**
 * One page of the workout pager. Its exercise index comes from the arguments bundle that
 * newInstance fills, and it is passed to WorkoutExerciseModule when the fragment is injected.
 */
class WorkoutExerciseFragment : LoggingLayoutFragment(), ExerciseView {
    /**
     * Both fields are filled by injectDependencies in onActivityCreated; because they are
     * lateinit, reading either one earlier throws.
     */
    @Inject lateinit var mPresenter: ExerciseLifecycle
    @Inject lateinit var mAdapter: ExerciseListAdapter

    override fun getLayoutId(): Int = R.layout.fragment_workout_exercise
    override fun getTitle(): String {
        // With position 2 the title is WorkoutExerciseFragment-2.
        return "WorkoutExerciseFragment" + "-" + exercisePosition
    }

    /**
     * This is 0 until onCreate runs and -1 when the fragment has no arguments.
     */
    private var exercisePosition: Int = 0
    /**
     * Throws while the fragment has no view, such as before onCreateView or after onDestroyView.
     */
    private fun requireView(): android.view.View = view!!

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Injection must come first because the two calls below use mPresenter and mAdapter. It
        // also relies on exercisePosition, which onCreate has already set.
        injectDependencies()
        setClickListeners()
        setupRecyclerView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle gives -1, while a bundle without this key gives getInt's default of 0.
        exercisePosition = arguments?.getInt("workout:exercise:index") ?: -1
    }

    override fun onResume() {
        super.onResume()
        mPresenter.attach(this)
        // The border update is requested only after this view is attached.
        mPresenter.updateBorderColor()
    }

    override fun onPause() {
        mPresenter.detach()
        super.onPause()
    }

    override fun onDestroy() {
        // A page the pager re-creates gets a new presenter; this one stops reacting to the bus.
        mPresenter.destroy()
        super.onDestroy()
    }

    override fun showExerciseInfo(name: String, imageUrl: String) {
        Glide.with(this)
                .load(imageUrl)
                .into(requireView().findViewById<CircleImageView>(
                        R.id.exerciseImage
                ))

        requireView().findViewById<TextView>(R.id.exerciseName)
                .text = name
    }

    override fun setExerciseContext(exerciseContext: ExerciseSets) {
        // This only hands the sets to the adapter; nothing is redrawn until refreshApproaches or
        // showRecommendations calls notifyDataSetChanged.
        mAdapter.exerciseContext = exerciseContext
    }

    /**
     * hideKeyboard runs on the caller's thread at subscription. delay then moves on to RxJava's
     * computation scheduler, so observeOn is needed to bring the adapter refresh back to the main
     * thread.
     */
    override fun refreshApproaches() {
        // Hide the keyboard first, then redraw the list shortly after on the main thread
        Observable
                .fromCallable { hideKeyboard() }
                .delay(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { mAdapter.notifyDataSetChanged() }
    }

    override fun setBorderColor(color: Int) {
        // resources throws while the fragment is detached, so the color is skipped then. color is
        // a color resource id, resolved without a theme.
        if (isAdded) {
            requireView().findViewById<CircleImageView>(R.id.exerciseImage)
                    .borderColor = ResourcesCompat.getColor(resources, color, null)
        }
    }

    override fun showRemoveWarning() {
        // context!! requires the fragment to be attached.
        AlertDialog.Builder(context!!)
                .setTitle(R.string.dialog_warn_title)
                .setMessage(R.string.alert_error_cannot_remove_current_set)
                .setPositiveButton(R.string.close, RemoveErrorClickListener)
                .show()
    }

    override fun hideKeyboard() {
        activity?.hideKeyboard()
    }

    override fun showError(throwable: Throwable) {
        // A null localizedMessage leaves only the title in the dialog.
        AlertDialog.Builder(context!!)
                .setTitle(R.string.dialog_warn_title)
                .setMessage(throwable.localizedMessage)
                .setPositiveButton(R.string.close, ThrowableClickListener)
                .show()
    }

    override fun showRecommendations(recommendations: List<Recommendation>) {
        // The whole item list is replaced, so a full redraw follows.
        mAdapter.items = recommendations
        mAdapter.notifyDataSetChanged()
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.approachesView).apply {
            layoutManager = LinearLayoutManager(this@WorkoutExerciseFragment.context)
            adapter = mAdapter
        }
    }

    /**
     * The host must be a WorkoutActivity, or the cast throws. The module is built from this page's
     * exercisePosition.
     */
    private fun injectDependencies() {
        (activity as WorkoutActivity).component.createSubcomponent(WorkoutExerciseModule(exercisePosition)).injectFragment(this)
    }

    private fun setClickListeners() {
        // The name and the picture both open the exercise.
        requireView().findViewById<TextView>(R.id.exerciseName)
                .setOnClickListener { mPresenter.openExercise() }

        requireView().findViewById<CircleImageView>(R.id.exerciseImage)
                .setOnClickListener { mPresenter.openExercise() }

        requireView().findViewById<ImageButton>(R.id.swapExercise)
                .setOnClickListener { mPresenter.swapExercise() }
    }

    companion object {
        fun newInstance(position: Int): Fragment = WorkoutExerciseFragment().apply {
            arguments = Bundle().apply {
                // This is the same key that onCreate reads back.
                putInt("workout:exercise:index", position)
            }
        }
    }
}
