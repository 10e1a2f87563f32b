/*
 * Subscription screen that shows the user's status and starts Google Play billing flows. Once
 * billing is ready, the listener's onSuccess loads purchases and colours the status line. onError
 * turns failures into a toast. The listener is attached in onCreate after injection and removed in
 * onDestroy. Refresh runs on every start and when the user taps restore. onActivityResult lets the
 * billing service handle purchase results first.
 */
package ru.evrivia.myfitness.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.anjlab.android.iab.v3.BillingProcessor;

import ru.evrivia.myfitness.R;
import ru.evrivia.myfitness.billing.BillingService;
import ru.evrivia.myfitness.di.AppComponentHolder;
import ru.evrivia.myfitness.utils.Logger;
import ru.evrivia.myfitness.utils.exceptions.AndroidRuntimeException;
import rx.android.schedulers.AndroidSchedulers;

public class SubscriptionActivity extends LayoutActivity
        implements BillingService.Listener {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.subscription_state)
    TextView subscriptionState;
    /**
     * Injected in onCreate; every other method here relies on it already being set.
     */
    BillingService billingManager;

    /**
     * Convenience launcher that needs only a Context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SubscriptionActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onSuccess() {
        // Results are moved to the main thread before any TextView is changed. Any active purchase
        // shows the premium text in black; no active purchase shows the "no subscription" text in
        // red.
        billingManager.loadPurchases(true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(purchaseList -> {
                    if (purchaseList.hasActive()) {
                        subscriptionState.setTextColor(Color.BLACK);
                        subscriptionState.setText(R.string.premium_subscription);
                    } else {
                        subscriptionState.setTextColor(Color.RED);
                        subscriptionState.setText(R.string.no_subscription);
                    }
                });
    }

    @Override
    public void onError(Throwable error) {
        // An AndroidRuntimeException supplies its own display message for the toast. Any other
        // error shows its raw message, which may be null.
        if (error instanceof AndroidRuntimeException) {
            final AndroidRuntimeException exception = (AndroidRuntimeException) error;
            Logger.logWarning(tag, error.toString());
            Toast.makeText(this, exception.getDisplayMessage(), Toast.LENGTH_SHORT).show();

        } else {
            Logger.logWarning(tag, error.getMessage());
            Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.premium180)
    void onPremium180Click() {
        // The product ids passed to purchase are the ones the store catalogue must define.
        billingManager.purchase(this, "ru.myf.subscription180");
    }

    @OnClick(R.id.premium365)
    void onPremium365Click() {
        billingManager.purchase(this, "ru.myf.subscription365");
    }

    @OnClick(R.id.restore)
    void onRestoreTap() {
        // Restoring only repeats the same refresh that onStart triggers.
        billingManager.refresh();
    }

    @OnClick(R.id.subscription_management)
    void onManageSubscriptionTap() {
        // Opens the Play Store account page, where subscriptions are managed outside the app.
        Intent myIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/account"));
        startActivity(myIntent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing service gets the first chance to handle the result; only results it does not
        // claim go to the default handler.
        if (!billingManager.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();


        // finish() only schedules the close, so injection and listener setup below still run. That
        // also means onDestroy has a listener to clear.
        if (!BillingProcessor.isIabServiceAvailable(this)) {
            Toast.makeText(this, R.string.error_play_market_unavailable, Toast.LENGTH_SHORT).show();
            finish();
        }

        AppComponentHolder.getInstance().getComponent().inject(this);

        billingManager.setListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Triggered on every start, so returning to the screen reloads the subscription status.
        billingManager.refresh();
    }

    @Override
    protected void onDestroy() {
        // The listener is removed before the activity is torn down, so no billing callback reaches
        // a destroyed screen.
        billingManager.clearListener();
        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_subscription;
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.ic_menu_back_white);
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    public String getScreenName() {
        return "SubscriptionActivity";
    }
}
