package ru.evrivia.myfitness.billing.entitlement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PurchaseList {

    private final List<Entitlement> entitlements = new ArrayList<>();
    /**
     * Fixed at construction; every entitlement is judged against this date, not the current time.
     */
    private final Date date;

    public PurchaseList(Date date) {
        this.date = date;
    }

    public void addEntitlement(Entitlement entitlement) {
        entitlements.add(entitlement);
    }

    public boolean hasActive() {
        return b.d.b_2.a(entitlements).d(entitlement -> entitlement.isActive(date));
    }

    /**
     * Only Subscription entries count toward remaining days; Lifetime entries are filtered out.
     */
    public int daysRemaining() {
        return b.d.b_2.a(entitlements)
                .c(entitlement -> entitlement instanceof Subscription)
                .b(Subscription.class::cast)
                .b(subscription -> subscription.daysUntilExpiry(date))
                .a()
                .b(0);
    }
}
