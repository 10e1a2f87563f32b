/*
 * Shows the workout session's exercise summaries as a reorderable list and highlights the row
 * whose index equals the session cursor. Each view holder gets the same event bus, so row taps go
 * out as actions. The adapter also listens on that bus for Dismiss actions and redraws everything.
 * Drags call moveItem, which swaps entries in the list from getExercises, while binds read the
 * list from getExerciseSummaries.
 */
package ru.evrivia.myfitness.modules.workout.exercises

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.modules.workout.action.WorkoutAction
import ru.evrivia.myfitness.modules.workout.action.WorkoutSession
import ru.evrivia.myfitness.modules.workout.main.actions.WorkoutActions
import ru.evrivia.myfitness.ui.adapter.drag.MoveListener
import java.util.Collections

/**
 * Item count and binding both read getExerciseSummaries, so that list must keep its size between a
 * count and the binds that follow.
 */
class ExerciseAdapter (private val workoutContext: WorkoutSession, private val eventBus: WorkoutActions):
        RecyclerView.Adapter<ExerciseViewHolder>(), MoveListener{

    init{
        // Only Dismiss actions pass the filter. They are moved to the main thread because
        // RecyclerView adapter notifications must run on the UI thread.
        eventBus.actions
                .filter(rx.functions.Func1<WorkoutAction, Boolean> { it is WorkoutAction.Dismiss })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(rx.functions.Action1<WorkoutAction> { onDismiss() })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = inflateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: ExerciseViewHolder, position: Int) = bindExercise(holder, position)

    override fun getItemCount() = workoutContext.getExerciseSummaries().size

    /**
     * The move is always reported as done once the swap and notifications have run.
     */
    override fun onMove(fromPosition: Int, toPosition: Int): Boolean{
        moveItem(fromPosition, toPosition)
        return true
    }

    // Redraws the whole list once an exercise has been dismissed
    private fun onDismiss(){
        notifyDataSetChanged()
    }

    fun inflateViewHolder(parent: ViewGroup, viewType: Int): ExerciseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_workout_exercise, parent, false)
        return ExerciseViewHolder(eventBus, view)
    }

    fun bindExercise(holder: ExerciseViewHolder, position: Int){
        // The active row is matched by index, so a cursor of 2 highlights the third row.
        val isActive: Boolean = workoutContext.getCursor() == position
        val viewModel = workoutContext.getExerciseSummaries()[position]
        holder.bind(position, viewModel, isActive)
    }

    fun moveItem(fromPosition: Int, toPosition: Int){
        // Only the two positions are exchanged. For example, moving from 0 to 2 swaps entries 0
        // and 2 and leaves entry 1 where it was.
        Collections.swap(workoutContext.getExercises(), fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        // Both rows are rebound because holders capture their position for the delete click and
        // compute the active border from it.
        notifyItemChanged(fromPosition)
        notifyItemChanged(toPosition)
    }
}
