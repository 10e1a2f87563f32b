/*
 * Connects the title, image and tick views of ChosenItemViewHolder to their ids and clears them
 * again. The constructor fails if any id is missing or holds another view type. unbind nulls the
 * holder's three fields together with its own target and throws if called a second time.
 */
package ru.evrivia.myfitness.ui.holder;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.evrivia.myfitness.R;

public class ChosenItemViewHolder_ViewBinding implements Unbinder {
  private ChosenItemViewHolder target;

  @UiThread
  public ChosenItemViewHolder_ViewBinding(ChosenItemViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.title, "field 'name'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.selectedImage = Utils.findRequiredViewAsType(source, R.id.ic_selected, "field 'selectedImage'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ChosenItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.image = null;
    target.selectedImage = null;
  }
}
