/*
 * Adapts a PurchaseList to the raw annimon Consumer so that an Optional's value can be added with
 * ifPresent; loadPurchases obtains one through of.
 */
package ru.evrivia.myfitness.billing;

import ru.evrivia.myfitness.billing.entitlement.Entitlement;
import ru.evrivia.myfitness.billing.entitlement.PurchaseList;

final class PurchaseListConsumer implements com.annimon.stream.function.Consumer {

    private final PurchaseList purchaseList;

    private PurchaseListConsumer(PurchaseList purchaseList) {
        this.purchaseList = purchaseList;
    }

    static com.annimon.stream.function.Consumer of(PurchaseList purchaseList) {
        return new PurchaseListConsumer(purchaseList);
    }

    @Override
    public void accept(Object value) {
        // A value that is not an Entitlement throws ClassCastException.
        purchaseList.addEntitlement((Entitlement) value);
    }
}
