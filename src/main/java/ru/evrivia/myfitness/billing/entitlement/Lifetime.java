/*
 * Entitlement reported as active for any date, so it never expires.
 */
package ru.evrivia.myfitness.billing.entitlement;

import java.util.Date;

public class Lifetime extends Purchase {

    @Override
    public boolean isActive(Date now) {
        return true;
    }
}
