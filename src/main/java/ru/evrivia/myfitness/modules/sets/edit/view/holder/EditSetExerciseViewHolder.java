/*
 * Binds one SelectableExercise into an exercise row whose click handling comes from the base
 * holder, and tints the row to show whether it is selected. The Object-typed hooks the base class
 * calls (bind, getName, getImage) each cast to SelectableExercise and forward to the typed
 * methods, so the base drawing code and the selection tint both read the same item.
 */
package ru.evrivia.myfitness.modules.sets.edit.view.holder;

import android.view.View;

import ru.evrivia.myfitness.R;
import ru.evrivia.myfitness.modules.sets.edit.model.SelectableExercise;
import ru.evrivia.myfitness.ui.adapter.swipe.ItemClickListener;
import ru.evrivia.myfitness.ui.holder.BaseExerciseItemViewHolder;

public class EditSetExerciseViewHolder extends BaseExerciseItemViewHolder {
    @Override
    public String getTitle() {
        return "EditSetExerciseViewHolder";
    }

    public EditSetExerciseViewHolder(View view, ItemClickListener listener) {
        super(view, listener);
    }

    public void bindExercise(SelectableExercise exercise) {
        super.bind(exercise);
        // Resource 0 removes the background, so a recycled row that was selected before loses its
        // tint when it is bound to an unselected exercise.
        getItemView().setBackgroundResource(exercise.isSelected() ? R.color.accent_dark : 0);
    }

    protected String getExerciseImage(SelectableExercise exercise) {
        return exercise.getImage();
    }

    protected CharSequence getExerciseName(SelectableExercise exercise) {
        return exercise.getName();
    }

    /**
     * Items must be SelectableExercise; any other type fails the cast.
     */
    @Override
    public void bind(Object exercise) {
        bindExercise((SelectableExercise) exercise);
    }

    @Override
    protected CharSequence getName(Object exercise) {
        return getExerciseName((SelectableExercise) exercise);
    }

    @Override
    protected String getImage(Object exercise) {
        return getExerciseImage((SelectableExercise) exercise);
    }
}
