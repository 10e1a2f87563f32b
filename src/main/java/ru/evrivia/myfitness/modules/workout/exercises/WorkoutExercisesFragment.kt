/*
 * Bottom sheet that lists the workout's exercises, with drag-to-reorder and an add button. When
 * the activity is created, it injects the presenter and adapter from the WorkoutActivity
 * component, attaches itself as the view, finds its views in the dialog layout, and then wires the
 * list. That order matters because every field is lateinit. Dismissing the sheet posts a workout
 * event before the base class handles the dismissal. Expanding the sheet asks the presenter to
 * check the expanded-list tutorial.
 */
package ru.evrivia.myfitness.modules.workout.exercises

import android.content.DialogInterface
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.ImageButton
import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.modules.workout.presenter.WorkoutListPresenter
import ru.evrivia.myfitness.modules.workout.main.view.WorkoutActivity
import ru.evrivia.myfitness.ui.adapter.drag.DragCallback
import ru.evrivia.myfitness.ui.fragment.BaseBottomSheetFragment

class WorkoutExercisesFragment : BaseBottomSheetFragment(), ExercisesView {

    override fun getLayoutId(): Int = R.layout.fragment_workout_exercises_list
    override fun getTitle(): String
        = "WorkoutListFragment"

    lateinit var mPresenter: WorkoutListPresenter
    lateinit var mAdapter: ExerciseAdapter

    private lateinit var mExercises: RecyclerView
    private lateinit var mAddExercise: ImageButton

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Injection must come first, because attachView and setupList read mPresenter and
        // mAdapter, which throw UninitializedPropertyAccessException until they are set.
        injectDependencies()
        mPresenter.attachView(this)
        // Views are looked up in the dialog after super.onActivityCreated has run, and before
        // setupList uses them.
        bindViews()
        setupList()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The workout event is posted before super.onDismiss, while the fragment is still attached
        // to its presenter.
        mPresenter.postWorkoutEvent()
        super.onDismiss(dialog)
    }

    override fun onDestroy() {
        // Pairs with attachView in onActivityCreated, so the presenter holds no view after teardown.
        mPresenter.detachView()
        super.onDestroy()
    }

    override fun onExpanded() {
        // The expanded-list tutorial is checked on every expansion, not once at creation.
        mPresenter.checkExpandedTutorial()
    }

    override fun showIntro(){
        showIntroHints(this)
    }

    override fun showAddExercise(){
        showAddHints(this)
    }

    /**
     * Throws ClassCastException unless activity is a WorkoutActivity.
     */
    private fun injectDependencies() {
        (activity as WorkoutActivity).component.injectExercises(this)
    }

    /**
     * Method for calling findViewById on the dialog layout
     */
    private fun bindViews(){
        mExercises = dialog.findViewById(R.id.exercises)
        //Buttons
        mAddExercise = dialog.findViewById(R.id.addExercise)
    }

    /**
     * Setup recycler view with exercises
     */
    private fun setupList(){
        mAddExercise.setOnClickListener { mPresenter.addExercise() }
        mExercises.layoutManager = LinearLayoutManager(context)
        mExercises.adapter = mAdapter
        // The adapter is passed in as the MoveListener, so drags reach moveItem through onMove.
        val callback = DragCallback(mAdapter, android.R.color.transparent, R.color.accent_dark)
        val touchHelper = android.support.v7.widget.helper.ItemTouchHelper(callback)
        // Attaching the touch helper enables the drag gestures on the list's rows.
        touchHelper.attachToRecyclerView(mExercises)
    }

    companion object {
    }
}
