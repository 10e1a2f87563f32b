/*
 * Wraps an anjlab BillingProcessor to implement BillingService, forwarding the processor's
 * initialization, purchase, restore and error callbacks to the optional Listener and to
 * AnalyticsService. isPurchased, loadPurchases and getSubscriptionDetails each check that the
 * in-app billing service is available, then walk billingProcessor.listOwnedSubscriptions and read
 * each entry's PurchaseData. All callbacks share one Optional listener field, so only the most
 * recently set listener is notified.
 */
package ru.evrivia.myfitness.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.annimon.stream.Optional;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.PurchaseData;
import com.anjlab.android.iab.v3.PurchaseState;
import com.anjlab.android.iab.v3.TransactionDetails;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.evrivia.myfitness.billing.entitlement.Entitlement;
import ru.evrivia.myfitness.billing.entitlement.Lifetime;
import ru.evrivia.myfitness.billing.entitlement.PurchaseList;
import ru.evrivia.myfitness.core.AnalyticsService;
import ru.evrivia.myfitness.utils.Logger;

import rx.Single;

/**
 * this is handed to billingProcessor's constructor as its IBillingHandler implementation, so the overridden
 * on... methods below are its callbacks.
 */
public class BillingServiceImpl implements BillingProcessor.IBillingHandler, BillingService {

    private static final String TAG = "b";

    private static final String LICENCE_KEY = "YOUR_GOOGLE_PLAY_LICENSE_KEY";

    private final Context context;
    private final BillingProcessor billingProcessor;

    /**
     * Holds at most one listener; while empty, the callbacks notify nobody.
     */
    private Optional<BillingService.Listener> listenerSubject = Optional.empty();

    public BillingServiceImpl(final Context context) {
        billingProcessor = new BillingProcessor(context, LICENCE_KEY, this);
        this.context = context;
    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        listenerSubject.ifPresent(Listener::onSuccess);
        AnalyticsService.logPurchase(context, productId);
    }

    @Override
    public void onPurchaseHistoryRestored() {
        // With billing available, refresh already calls onSuccess, so the listener receives
        // onSuccess twice here; when unavailable, only the call below fires.
        refresh();
        listenerSubject.ifPresent(Listener::onSuccess);
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        // Only errors that carry a Throwable reach the listener's onError; with a null error the
        // listener hears nothing and only a warning is logged.
        if (error != null) {
            Logger.logError(TAG, "Error while purchase " + errorCode, error);
            listenerSubject.ifPresent(listener -> listener.onError(error));
        } else {
            Logger.logWarning(TAG, "Error while purchase:" + errorCode);
        }

        // An errorCode of 1 is recorded as a canceled purchase, whether or not error was null.
        if (1 == errorCode) {
            AnalyticsService.logPurchaseCanceled(context);
        }
    }

    @Override
    public void onBillingInitialized() {
        Logger.logInfo(TAG, "Billing processor was initialized");

        // Same double hand-off as onPurchaseHistoryRestored: refresh notifies once when billing is
        // available, and this line notifies again.
        refresh();
        listenerSubject.ifPresent(Listener::onSuccess);
    }

    @Override
    public void refresh() {
        // When isIabServiceAvailable(context) is false nothing happens, not even the onSuccess hand-off.
        if (!BillingProcessor.isIabServiceAvailable(context)) {
            return;
        }
        Logger.logInfo(TAG, "Update owned purchases from Google server");
        billingProcessor.loadOwnedPurchasesFromGoogle();
        listenerSubject.ifPresent(Listener::onSuccess);
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands the processor the activity result of a flow started by purchase; the boolean is
        // the processor's own answer.
        return billingProcessor.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public Single<PurchaseList> loadPurchases(boolean subscribe) {
        // fromCallable defers the work until subscription, and each subscription builds a fresh
        // PurchaseList dated at that moment.
        return Single.fromCallable(() -> {
            PurchaseList purchaseList = new PurchaseList(new Date());
            for (Entitlement entitlement : collectPurchases()) {
                purchaseList.addEntitlement(entitlement);
            }
            if (subscribe) {
                // When subscribe is true, the Optional from createListenerSubject is routed into
                // the same list through PurchaseListConsumer.
                createListenerSubject().ifPresent(PurchaseListConsumer.of(purchaseList));
            }
            return purchaseList;
        });
    }

    @Override
    public boolean isPurchased() {
        if (!BillingProcessor.isIabServiceAvailable(context)) {
            IllegalStateException exception = new IllegalStateException(
                    "IabService not available. Maybe black market used.");
            Logger.logException(TAG, exception.getMessage(), exception);
            return false;
        }

        // Returns true at the first owned subscription with details in PurchasedSuccessfully
        // state; entries without details are skipped, and no owned subscriptions yields false.
        for (String subscriptionId : billingProcessor.listOwnedSubscriptions()) {
            TransactionDetails details = billingProcessor.getSubscriptionTransactionDetails(subscriptionId);
            if (details == null) {
                continue;
            }
            PurchaseData purchaseInfo = details.purchaseInfo.purchaseData;
            if (PurchaseState.PurchasedSuccessfully.equals(purchaseInfo.purchaseState)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void purchase(Activity activity, String subscriptionId) {
        // Starts the subscription flow for subscriptionId; the outcome comes back through
        // onProductPurchased or onBillingError.
        billingProcessor.subscribe(activity, subscriptionId);
    }

    @Override
    public Single<String> getSubscriptionDetails() {
        // Builds a plain-text report: the header, then per subscription a blank line followed by
        // subscriptionId=, productId=, orderId=, purchaseTime= and purchaseState= lines.
        return Single.fromCallable(() -> {
            StringBuilder details = new StringBuilder().append("Subscriptions details:\n");
            if (!BillingProcessor.isIabServiceAvailable(context)) {
                IllegalStateException exception = new IllegalStateException(
                        "IabService not available. Maybe black market used.");
                Logger.logException(TAG, exception.getMessage(), exception);
                // When unavailable, the report holds the header followed only by the
                // unavailability note.
                return details.append("IabService not available.").toString();
            }

            for (String subscriptionId : billingProcessor.listOwnedSubscriptions()) {
                details.append("\nsubscriptionId=").append(subscriptionId);
                TransactionDetails subscriptionDetails = billingProcessor.getSubscriptionTransactionDetails(subscriptionId);
                if (subscriptionDetails == null) {
                    details.append("\nNO_DETAILS\n");
                    continue;
                }

                PurchaseData purchaseInfo = subscriptionDetails.purchaseInfo.purchaseData;

                details.append("\nproductId=").append(purchaseInfo.productId);
                details.append("\norderId=").append(purchaseInfo.orderId);
                details.append("\npurchaseTime=").append(purchaseInfo.purchaseTime);
                details.append("\npurchaseState=").append(purchaseInfo.purchaseState);
                details.append('\n');
            }

            return details.toString();
        });
    }

    @Override
    public void setListener(Listener listener) {
        // Passing null empties the field, the same as clearListener.
        this.listenerSubject = Optional.ofNullable(listener);
    }

    @Override
    public void clearListener() {
        listenerSubject = Optional.empty();
    }

    /**
     * Each owned subscription in PurchasedSuccessfully state becomes a Lifetime entry, so a list
     * built from this has no Subscription and daysRemaining returns 0.
     */
    @Deprecated
    private List<Entitlement> collectPurchases() {
        List<Entitlement> results = new ArrayList<>();

        if (!BillingProcessor.isIabServiceAvailable(context)) {
            IllegalStateException exception = new IllegalStateException(
                    "IabService not available. Maybe black market used.");
            Logger.logException(TAG, exception.getMessage(), exception);
            return results;
        }

        for (String subscriptionId : billingProcessor.listOwnedSubscriptions()) {
            TransactionDetails details = billingProcessor.getSubscriptionTransactionDetails(subscriptionId);
            if (details == null) {
                continue;
            }
            PurchaseData purchaseInfo = details.purchaseInfo.purchaseData;
            if (PurchaseState.PurchasedSuccessfully.equals(purchaseInfo.purchaseState)) {
                results.add(new Lifetime());
            }
        }
        return results;
    }

    @Deprecated
    private Optional<Entitlement> createListenerSubject() {
        return Optional.empty();
    }

}
