// Stand-in for Answers' PurchaseEvent (not served): the item and whether the purchase succeeded.
package com.crashlytics.android.answers;

public class PurchaseEvent {
    public String itemId;
    public boolean success;

    public PurchaseEvent putItemId(String itemId) {
        this.itemId = itemId;
        return this;
    }

    public PurchaseEvent putSuccess(boolean success) {
        this.success = success;
        return this;
    }

    @Override
    public String toString() {
        return itemId + (success ? " succeeded" : " failed");
    }
}
