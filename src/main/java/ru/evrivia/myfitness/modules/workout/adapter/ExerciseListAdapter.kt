/*
 * Shows one flat list: the recommendations in items, then the sets of exerciseContext, then a
 * single add-set footer. The view type, the choice of holder and the lookup of each item all come
 * from these position ranges. Assigning items or exerciseContext does not notify the RecyclerView
 * by itself.
 */
package ru.evrivia.myfitness.modules.workout.adapter

import android.support.annotation.LayoutRes
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.evrivia.myfitness.R
import ru.evrivia.myfitness.modules.workout.action.ExerciseSets
import ru.evrivia.myfitness.modules.workout.exercise.ExerciseActions
import ru.evrivia.myfitness.modules.workout.model.Recommendation

class ExerciseListAdapter(private val mDelegate: ExerciseActions) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<Recommendation> = emptyList()

    var exerciseContext: ExerciseSets = ExerciseSets.EMPTY

    // Recommendations come first, then the approaches, then the add-set row
    override fun getItemViewType(position: Int): Int {
        return when {
            position < items.size -> 0
            // With 2 recommendations and 3 sets, positions 0-1 give type 0, positions 2-4 give
            // type 1, and position 5 gives type 2.
            position - items.size < exerciseContext.sets.size -> 1
            else -> 2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> RecommendationViewHolder(mDelegate, inflateItem(parent, R.layout.item_workout_exercise_recommendation))
            1 -> ApproachViewHolder(mDelegate, inflateItem(parent, R.layout.item_workout_exercise_approach))
            2 -> AddSetViewHolder(inflateItem(parent, R.layout.item_workout_exercise_add_set))
            else -> throw RuntimeException("No item with id $viewType")
        }
    }

    private fun inflateItem(group: ViewGroup, @LayoutRes resource: Int): View {
        return LayoutInflater.from(group.context).inflate(resource, group, false)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is AddSetViewHolder -> holder.bind(mDelegate)
            holder is RecommendationViewHolder -> {
                val recommendation = items[position]
                holder.bind(recommendation)
            }
            holder is ApproachViewHolder -> {
                // Skips past the recommendations, so with 2 of them position 3 binds set 1, which
                // is shown as number 2.
                val index = position - items.size
                val approach = exerciseContext.sets[index]
                // Only the set at currentIndex is highlighted.
                val isHighlighted = exerciseContext.currentIndex == index
                holder.bind(index, approach, isHighlighted)
            }
        }
    }

    override fun getItemCount(): Int {
        // The footer is always counted, so with no recommendations and no sets the list still
        // shows the add-set row.
        return items.size + exerciseContext.sets.size + 1
    }

    companion object
}
