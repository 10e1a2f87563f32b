/*
 * Connects ApplicationInfoFragment's version field to the view with id version inside a given root
 * view, and clears it again on unbind.
 */
package ru.evrivia.myfitness.modules.settings.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.evrivia.myfitness.R;

public class ApplicationInfoFragment_ViewBinding implements Unbinder {
  private ApplicationInfoFragment target;

  public ApplicationInfoFragment_ViewBinding(ApplicationInfoFragment target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view is not a TextView, and the quoted field
    // name appears in that error.
    target.versionTextView = Utils.findRequiredViewAsType(source, R.id.version, "field 'versionTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplicationInfoFragment target = this.target;
    // unbind works once; a second call throws because target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versionTextView = null;
  }
}
