/*
 * Fills SettingsActivity's tabs, pager and toolbar fields from a root view by id, and unbind nulls
 * them again so the activity no longer holds those views.
 */
package ru.evrivia.myfitness.modules.settings.view;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.evrivia.myfitness.R;
import ru.evrivia.myfitness.ui.view.SwipeSwitchViewPager;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not of the declared type; the quoted
    // field name appears in that error.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.tabContent = Utils.findRequiredViewAsType(source, R.id.tabContent, "field 'tabContent'", SwipeSwitchViewPager.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // A second unbind throws, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.tabContent = null;
    target.mToolbar = null;
  }
}
