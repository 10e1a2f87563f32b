/*
 * Connects SubscriptionActivity's two view fields and four click handlers to a root view. Each
 * clickable view is kept in a field so that unbind can detach its listener. The listeners are
 * ButterKnife debouncing listeners, so several clicks in one burst reach the activity only once.
 * unbind clears the stored target first, so a second call throws.
 */
package ru.evrivia.myfitness.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.evrivia.myfitness.R;

public class SubscriptionActivity_ViewBinding implements Unbinder {
    private SubscriptionActivity target;
    /**
     * Kept so that unbind can remove the click listeners; the activity itself has no fields for
     * these views.
     */
    private View premium180View;
    private View premium365View;
    private View restoreView;
    private View manageSubscriptionView;

    public SubscriptionActivity_ViewBinding(SubscriptionActivity activity, View view) {
        this.target = activity;
        activity.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        activity.subscriptionState = Utils.findRequiredViewAsType(view, R.id.subscription_state,
                "field 'subscriptionState'", TextView.class);

        // Only the view's existence is checked here, without a type. The quoted method name is
        // used only in the error message if the view is missing.
        this.premium180View = Utils.findRequiredView(view, R.id.premium180, "method 'onPremium180Click'");
        // The debouncing listener drops further taps until the first one has been handled, so one
        // burst of taps starts the purchase flow once.
        this.premium180View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onPremium180Click();
            }
        });

        this.premium365View = Utils.findRequiredView(view, R.id.premium365, "method 'onPremium365Click'");
        // Wired the same way as the 180 button, but it calls the 365 handler.
        this.premium365View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onPremium365Click();
            }
        });

        restoreView = Utils.findRequiredView(view, R.id.restore, "method 'onRestoreTap'");
        restoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onRestoreTap();
            }
        });

        // This handler only opens the store account page; it does not touch billing.
        this.manageSubscriptionView = Utils.findRequiredView(view, R.id.subscription_management, "method 'onManageSubscriptionTap'");
        this.manageSubscriptionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onManageSubscriptionTap();
            }
        });
    }

    @Override
    public void unbind() {
        SubscriptionActivity subscriptionActivity = this.target;
        if (subscriptionActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulled before the views are released; that is what makes a repeated unbind throw
            // above.
            this.target = null;
            subscriptionActivity.mToolbar = null;
            subscriptionActivity.subscriptionState = null;
            // Each listener is removed before its view reference is dropped, so the views no
            // longer point back to the activity.
            this.premium180View.setOnClickListener(null);
            this.premium180View = null;
            this.premium365View.setOnClickListener(null);
            this.premium365View = null;
            this.restoreView.setOnClickListener(null);
            this.restoreView = null;
            this.manageSubscriptionView.setOnClickListener(null);
            this.manageSubscriptionView = null;
        }
    }
}
