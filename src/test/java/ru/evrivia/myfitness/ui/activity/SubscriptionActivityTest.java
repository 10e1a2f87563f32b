/*
 * Checks subscription behaviour in a test environment without Google Play billing. Opening the
 * screen shows a "not available" toast and finishes it. The billing service and exercise filter
 * taken from Graph report no purchase, so only the free content passes the filter.
 */
package ru.evrivia.myfitness.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ru.evrivia.myfitness.billing.BillingService;
import ru.evrivia.myfitness.billing.entitlement.PurchaseList;
import ru.evrivia.myfitness.data.catalog.TargetMuscle;
import ru.evrivia.myfitness.filter.ExerciseFilter;
import ru.evrivia.myfitness.modules.main.Graph;

/** Subscription without Google Play: the store is unavailable and the premium gates stay closed. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest {

    @Test
    public void withoutGooglePlayTheScreenSaysSoAndCloses() {
        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SubscriptionActivity.class)).setup().get();
        // Idles the looper so that the toast and finish posted during setup have happened before
        // the asserts.
        ShadowLooper.idleMainLooper();
        assertEquals("Google Play is not available", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void premiumGatesStayClosed() {
        BillingService billing = Graph.provided("billingService");
        assertFalse(billing.isPurchased());
        // Blocks until the purchase load emits, so the asserts see its settled result: nothing
        // active and zero days left.
        PurchaseList purchases = billing.loadPurchases(true).toBlocking().value();
        assertFalse(purchases.hasActive());
        assertEquals(0, purchases.daysRemaining());

        ExerciseFilter filter = Graph.provided("exerciseFilter");
        // With no purchase, Biceps stays allowed while Triceps and exercise id 1 are refused, so
        // the filter is expected to separate free entries from gated ones.
        assertTrue(filter.isAllowedForMuscle(TargetMuscle.Biceps));
        assertFalse(filter.isAllowedForMuscle(TargetMuscle.Triceps));
        assertFalse(filter.isAllowedById(1L));
    }
}
