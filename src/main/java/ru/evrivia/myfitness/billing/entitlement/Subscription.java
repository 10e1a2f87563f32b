/*
 * Expiry derives from startTime in epoch milliseconds and is recomputed on every call.
 */
package ru.evrivia.myfitness.billing.entitlement;

import android.text.format.DateUtils;

import java.util.Calendar;
import java.util.Date;

public class Subscription extends Purchase {

    private long startTime;

    @Override
    public boolean isActive(Date now) {
        Date expiryDate = computeExpiry();
        return expiryDate.getTime() > now.getTime();
    }

    public int daysUntilExpiry(Date now) {
        Date expiryDate = computeExpiry();
        long millisDiff = expiryDate.getTime() - now.getTime();
        // Truncates toward zero: 3.5 days left gives 3, and 1.5 days past expiry gives -1.
        return (int) (millisDiff / DateUtils.DAY_IN_MILLIS);
    }

    // Expires four days after the start time.
    private Date computeExpiry() {
        Calendar expiry = Calendar.getInstance();
        expiry.setTimeInMillis(startTime);
        // Adds calendar days in the default time zone, so a daylight-saving shift can make the
        // span differ from exactly 96 hours.
        expiry.add(Calendar.DAY_OF_MONTH, 4);
        return expiry.getTime();
    }

}
