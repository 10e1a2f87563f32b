/*
 * Binds ProfileActivity's views and its label array from a root view, and clears the view fields
 * again on unbind. The constructor looks up each required view by id and type. unbind nulls the
 * stored activity first, so a second call finds no target and throws.
 */
package ru.evrivia.myfitness.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.evrivia.myfitness.R;

public class ProfileActivity_ViewBinding implements Unbinder {
    private ProfileActivity target;

    /**
     * Each lookup requires the view to exist and to have the named type. The quoted field name is
     * used only in the error message when a lookup fails.
     */
    public ProfileActivity_ViewBinding(ProfileActivity target, View view) {
        this.target = target;
        target.target = Utils.findRequiredViewAsType(view, R.id.target, "field 'target'", Spinner.class);
        target.gender = Utils.findRequiredViewAsType(view, R.id.gender, "field 'gender'", Spinner.class);
        target.level = Utils.findRequiredViewAsType(view, R.id.level, "field 'level'", Spinner.class);
        target.age = Utils.findRequiredViewAsType(view, R.id.age, "field 'age'", EditText.class);
        target.growth = Utils.findRequiredViewAsType(view, R.id.growth, "field 'growth'", EditText.class);
        target.weight = Utils.findRequiredViewAsType(view, R.id.weight, "field 'weight'", EditText.class);
        target.wrist = Utils.findRequiredViewAsType(view, R.id.wrist, "field 'wrist'", EditText.class);
        target.bodyType = Utils.findRequiredViewAsType(view, R.id.body_type, "field 'bodyType'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // Loaded from the view's context resources rather than from a view lookup. For that reason
        // unbind leaves it in place, and nulls only the view fields.
        target.bodyTypes = view.getContext().getResources().getStringArray(R.array.body_types);
    }

    @Override
    public void unbind() {
        ProfileActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing this first is what makes a repeated unbind hit the exception above.
            this.target = null;
            target.target = null;
            target.gender = null;
            target.level = null;
            target.age = null;
            target.growth = null;
            target.weight = null;
            target.wrist = null;
            target.bodyType = null;
            target.mToolbar = null;
        }
    }
}
