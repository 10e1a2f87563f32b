/*
 * Binds SettingsFragment's spinner field and routes clicks on the resetTutorials view to the
 * fragment's resetTutorials method; unbind clears both the field and the click listener.
 */
package ru.evrivia.myfitness.modules.settings.view;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.evrivia.myfitness.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View resetTutorialsView;

  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    target.mLanguageSpinner = Utils.findRequiredViewAsType(source, R.id.language_spinner, "field 'mLanguageSpinner'", Spinner.class);
    View view;
    view = Utils.findRequiredView(source, R.id.resetTutorials, "method 'resetTutorials'");
    resetTutorialsView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the current click has been
    // handled, so a quick double tap starts one reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetTutorials();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLanguageSpinner = null;

    // Removing the listener stops the view calling back into the fragment once the bindings are
    // cleared.
    resetTutorialsView.setOnClickListener(null);
    resetTutorialsView = null;
  }
}
