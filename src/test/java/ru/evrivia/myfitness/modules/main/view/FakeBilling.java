package ru.evrivia.myfitness.modules.main.view;

import android.app.Activity;
import android.content.Intent;

import ru.evrivia.myfitness.billing.BillingService;
import ru.evrivia.myfitness.billing.entitlement.Entitlement;
import ru.evrivia.myfitness.billing.entitlement.PurchaseList;
import rx.Single;

/** Test billing: answers with the given details and entitlement (a test's way to simulate "paid"). */
class FakeBilling implements BillingService {
    private final Single<String> details;
    private final Entitlement entitlement;

    FakeBilling(Single<String> details, Entitlement entitlement) {
        this.details = details;
        this.entitlement = entitlement;
    }

    @Override public boolean handleActivityResult(int requestCode, int resultCode, Intent data) { return false; }
    @Override public Single<PurchaseList> loadPurchases(boolean subscribe) {
        // Builds the list each time it is subscribed to, stamped with the current time. It holds
        // the entitlement only when one was given, so a null entitlement gives an empty list.
        return Single.fromCallable(() -> {
            PurchaseList list = new PurchaseList(new java.util.Date());
            if (entitlement != null) list.addEntitlement(entitlement);
            return list;
        });
    }
    @Override public void purchase(Activity activity, String subscriptionId) { }
    @Override public Single<String> getSubscriptionDetails() { return details; }
    @Override public boolean isPurchased() { return entitlement != null; }
    @Override public void setListener(Listener listener) { }
    @Override public void refresh() { }
    @Override public void clearListener() { }
}
