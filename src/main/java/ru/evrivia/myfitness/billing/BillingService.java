/*
 * Declares the billing contract: purchase and restore outcomes reach a Listener set with
 * setListener and removed with clearListener, while loadPurchases and getSubscriptionDetails
 * return deferred Single results and isPurchased answers at once.
 */
package ru.evrivia.myfitness.billing;

import android.app.Activity;
import android.content.Intent;

import ru.evrivia.myfitness.billing.entitlement.PurchaseList;

import rx.Single;

public interface BillingService {

    boolean handleActivityResult(int requestCode, int resultCode, Intent data);

    Single<PurchaseList> loadPurchases(boolean subscribe);

    void purchase(Activity activity, String subscriptionId);

    Single<String> getSubscriptionDetails();

    boolean isPurchased();

    void setListener(Listener listener);

    void refresh();

    void clearListener();

    interface Listener {
        void onSuccess();

        void onError(Throwable e);
    }

}
