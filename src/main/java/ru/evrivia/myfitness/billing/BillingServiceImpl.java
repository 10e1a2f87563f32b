package ru.evrivia.myfitness.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import b.c.a_2;

import com.b.a.a.a.c;
import com.b.a.a.a.d;
import com.b.a.a.a.f;
import com.b.a.a.a.h;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.evrivia.myfitness.billing.entitlement.Entitlement;
import ru.evrivia.myfitness.billing.entitlement.Lifetime;
import ru.evrivia.myfitness.billing.entitlement.PurchaseList;
import ru.evrivia.myfitness.core.AnalyticsService;
import ru.evrivia.myfitness.utils.Logger;

import rx.e_2;

/**
 * this is handed to billingProcessor's constructor as its c.b_2 implementation, so the overridden
 * a and b methods below are its callbacks.
 */
public class BillingServiceImpl implements c.b_2, BillingService {

    private static final String TAG = "b";

    private static final String LICENCE_KEY = "YOUR_GOOGLE_PLAY_LICENSE_KEY";

    private final Context context;
    private final c billingProcessor;

    /**
     * Replaced wholesale, never mutated, by setListener and clearListener; every Listener hand-off
     * goes through it.
     */
    private a_2<BillingService.Listener> listenerSubject = a_2.a();

    public BillingServiceImpl(final Context context) {
        billingProcessor = new c(context, LICENCE_KEY, this);
        this.context = context;
    }

    @Override
    public void a(String productId, h details) {
        // The listener is handed onSuccess before the purchase is logged to analytics with
        // productId.
        listenerSubject.a(Listener::onSuccess);
        AnalyticsService.logPurchase(context, productId);
    }

    @Override
    public void a() {
        // refresh() also passes Listener::onSuccess to listenerSubject when billing is available,
        // so this path hands it over twice.
        refresh();
        listenerSubject.a(Listener::onSuccess);
    }

    @Override
    public void a(int errorCode, Throwable error) {
        // Only a non-null error reaches the listener; a null error is just logged as a warning.
        if (error != null) {
            Logger.logError(TAG, "Error while purchase " + errorCode, error);
            listenerSubject.a(listener -> listener.onError(error));
        } else {
            Logger.logWarning(TAG, "Error while purchase:" + errorCode);
        }

        // Error code 1 is also logged as a cancelled purchase, whether or not error is null.
        if (1 == errorCode) {
            AnalyticsService.logPurchaseCanceled(context);
        }
    }

    @Override
    public void b() {
        Logger.logInfo(TAG, "Billing processor was initialized");

        refresh();
        listenerSubject.a(Listener::onSuccess);
    }

    @Override
    public void refresh() {
        // When c.a(context) is false nothing happens, not even the onSuccess hand-off.
        if (!c.a(context)) {
            return;
        }
        Logger.logInfo(TAG, "Update owned purchases from Google server");
        billingProcessor.e();
        listenerSubject.a(Listener::onSuccess);
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return billingProcessor.a(requestCode, resultCode, data);
    }

    @Override
    public e_2<PurchaseList> loadPurchases(boolean subscribe) {
        return e_2.a(() -> {
            PurchaseList purchaseList = new PurchaseList(new Date());
            // Each successfully purchased id adds one Lifetime, so this list never holds a
            // Subscription.
            for (Entitlement entitlement : collectPurchases()) {
                purchaseList.addEntitlement(entitlement);
            }
            if (subscribe) {
                createListenerSubject().a(PurchaseListConsumer.of(purchaseList));
            }
            return purchaseList;
        });
    }

    @Override
    public boolean isPurchased() {
        // Unavailability is logged and reported as not purchased instead of thrown.
        if (!c.a(context)) {
            IllegalStateException exception = new IllegalStateException(
                    "IabService not available. Maybe black market used.");
            Logger.logException(TAG, exception.getMessage(), exception);
            return false;
        }

        // Ids without details are skipped; the first PurchasedSuccessfully state returns true.
        for (String subscriptionId : billingProcessor.d()) {
            h details = billingProcessor.d(subscriptionId);
            if (details == null) {
                continue;
            }
            d purchaseInfo = details.e.c;
            if (f.PurchasedSuccessfully.equals(purchaseInfo.e)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void purchase(Activity activity, String subscriptionId) {
        billingProcessor.a(activity, subscriptionId);
    }

    @Override
    public e_2<String> getSubscriptionDetails() {
        return e_2.a(() -> {
            StringBuilder details = new StringBuilder().append("Subscriptions details:\n");
            // Unavailability is returned as text so the caller still gets a readable report.
            if (!c.a(context)) {
                IllegalStateException exception = new IllegalStateException(
                        "IabService not available. Maybe black market used.");
                Logger.logException(TAG, exception.getMessage(), exception);
                return details.append("IabService not available.").toString();
            }

            for (String subscriptionId : billingProcessor.d()) {
                details.append("\nsubscriptionId=").append(subscriptionId);
                h subscriptionDetails = billingProcessor.d(subscriptionId);
                // Missing details are marked NO_DETAILS and the loop moves on to the next id.
                if (subscriptionDetails == null) {
                    details.append("\nNO_DETAILS\n");
                    continue;
                }

                d purchaseInfo = subscriptionDetails.e.c;

                details.append("\nproductId=").append(purchaseInfo.c);
                details.append("\norderId=").append(purchaseInfo.a);
                details.append("\npurchaseTime=").append(purchaseInfo.d);
                details.append("\npurchaseState=").append(purchaseInfo.e);
                details.append('\n');
            }

            return details.toString();
        });
    }

    @Override
    public void setListener(Listener listener) {
        // Replaces the whole subject, so only the most recent listener is kept.
        this.listenerSubject = a_2.a(listener);
    }

    @Override
    public void clearListener() {
        listenerSubject = a_2.a();
    }

    /**
     * Same filter as isPurchased, but collects matches; returns an empty list when unavailable.
     */
    @Deprecated
    private List<Entitlement> collectPurchases() {
        List<Entitlement> results = new ArrayList<>();

        if (!c.a(context)) {
            IllegalStateException exception = new IllegalStateException(
                    "IabService not available. Maybe black market used.");
            Logger.logException(TAG, exception.getMessage(), exception);
            return results;
        }

        for (String subscriptionId : billingProcessor.d()) {
            h details = billingProcessor.d(subscriptionId);
            if (details == null) {
                continue;
            }
            d purchaseInfo = details.e.c;
            if (f.PurchasedSuccessfully.equals(purchaseInfo.e)) {
                results.add(new Lifetime());
            }
        }
        return results;
    }

    @Deprecated
    private a_2<Entitlement> createListenerSubject() {
        return a_2.a();
    }

}
