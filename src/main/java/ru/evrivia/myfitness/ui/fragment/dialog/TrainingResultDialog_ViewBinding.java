/*
 * Connects the five text views of TrainingResultDialog to their ids in the inflated layout and
 * clears them again. The constructor looks up each id in source and fails if a view is missing or
 * of the wrong type. unbind nulls both the stored target and the dialog's view fields and may run
 * only once.
 */
package ru.evrivia.myfitness.ui.fragment.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.evrivia.myfitness.R;

public class TrainingResultDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind call is detected.
   */
  private TrainingResultDialog target;

  @UiThread
  public TrainingResultDialog_ViewBinding(TrainingResultDialog target, View source) {
    this.target = target;

    target.mTotalTime = Utils.findRequiredViewAsType(source, R.id.total_time, "field 'mTotalTime'", TextView.class);
    target.mSetsCount = Utils.findRequiredViewAsType(source, R.id.total_sets, "field 'mSetsCount'", TextView.class);
    target.mTotalWeight = Utils.findRequiredViewAsType(source, R.id.total_weight, "field 'mTotalWeight'", TextView.class);
    target.mIntensity = Utils.findRequiredViewAsType(source, R.id.total_intensity, "field 'mIntensity'", TextView.class);
    target.mCalories = Utils.findRequiredViewAsType(source, R.id.total_calories, "field 'mCalories'", TextView.class);
  }

  @Override
  public void unbind() {
    TrainingResultDialog target = this.target;
    // A second unbind finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer refers to the dialog.
    this.target = null;

    target.mTotalTime = null;
    target.mSetsCount = null;
    target.mTotalWeight = null;
    target.mIntensity = null;
    target.mCalories = null;
  }
}
