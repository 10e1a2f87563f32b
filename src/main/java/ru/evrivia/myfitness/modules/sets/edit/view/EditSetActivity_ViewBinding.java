/*
 * Finds the four views EditSetActivity uses by id and stores them in its fields when constructed,
 * then nulls them again on unbind; unbind may run only once.
 */
package ru.evrivia.myfitness.modules.sets.edit.view;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.evrivia.myfitness.R;

public class EditSetActivity_ViewBinding implements Unbinder {
  private EditSetActivity target;

  public EditSetActivity_ViewBinding(EditSetActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type; the
    // description string names the field in that error.
    target.setNameEditText = Utils.findRequiredViewAsType(source, R.id.exercise_set_name, "field 'setNameEditText'", EditText.class);
    target.exercisesView = Utils.findRequiredViewAsType(source, R.id.exercises, "field 'exercisesView'", RecyclerView.class);
    target.addExercise = Utils.findRequiredViewAsType(source, R.id.add_exercise, "field 'addExercise'", FloatingActionButton.class);
    target.mCoordinator = Utils.findRequiredView(source, R.id.coordinator_layout, "field 'mCoordinator'");
  }

  @Override
  public void unbind() {
    EditSetActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setNameEditText = null;
    target.exercisesView = null;
    target.addExercise = null;
    target.mCoordinator = null;
  }
}
