/*
 * Collects entitlements against a date fixed at construction, and that date is the moment used for
 * every activity and expiry check.
 */
package ru.evrivia.myfitness.billing.entitlement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PurchaseList {

    private final List<Entitlement> entitlements = new ArrayList<>();
    private final Date date;

    public PurchaseList(Date date) {
        this.date = date;
    }

    public void addEntitlement(Entitlement entitlement) {
        entitlements.add(entitlement);
    }

    /**
     * False for an empty list; a single Lifetime entry makes it true.
     */
    public boolean hasActive() {
        return com.annimon.stream.Stream.of(entitlements).anyMatch(entitlement -> entitlement.isActive(date));
    }

    /**
     * Uses only the first Subscription in insertion order and returns 0 when there is none, e.g. a
     * list holding only Lifetime entries.
     */
    public int daysRemaining() {
        return com.annimon.stream.Stream.of(entitlements)
                .filter(entitlement -> entitlement instanceof Subscription)
                .map(Subscription.class::cast)
                .map(subscription -> subscription.daysUntilExpiry(date))
                .findFirst()
                .orElse(0);
    }
}
