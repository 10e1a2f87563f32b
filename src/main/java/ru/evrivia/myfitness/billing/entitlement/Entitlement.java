/*
 * Tested by PurchaseList for being active at a given date.
 */
package ru.evrivia.myfitness.billing.entitlement;

import java.util.Date;

public interface Entitlement {
    boolean isActive(Date now);
}
