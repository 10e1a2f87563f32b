/*
 * Connects the name, image and row container of BaseExerciseItemViewHolder and routes taps on the
 * container to onExerciseClick. The container view is kept in itemView so unbind can remove the
 * click listener it set. unbind nulls the holder's three view fields and may run only once.
 */
package ru.evrivia.myfitness.ui.holder;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.evrivia.myfitness.R;

public class BaseExerciseItemViewHolder_ViewBinding implements Unbinder {
  private BaseExerciseItemViewHolder target;

  private View itemView;

  @UiThread
  public BaseExerciseItemViewHolder_ViewBinding(final BaseExerciseItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.exercise_name, "field 'name'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.exercise_image, "field 'image'", ImageView.class);
    // One lookup serves both the item field and the click method, so the message names both.
    view = Utils.findRequiredView(source, R.id.exercise_item, "field 'item' and method 'onExerciseClick'");
    target.item = Utils.castView(view, R.id.exercise_item, "field 'item'", ViewGroup.class);
    itemView = view;
    // ButterKnife's debouncing listener drops a click that arrives while another click is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onExerciseClick();
      }
    });
  }

  @Override
  public void unbind() {
    BaseExerciseItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.image = null;
    target.item = null;

    // Removing the listener keeps the row view from calling into the holder after unbinding.
    itemView.setOnClickListener(null);
    itemView = null;
  }
}
