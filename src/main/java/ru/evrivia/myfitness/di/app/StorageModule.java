/*
 * Creates a BillingServiceImpl from a Context and wraps a BillingService in an ExerciseFilterImpl,
 * with a new object on each call.
 */
package ru.evrivia.myfitness.di.app;

import android.content.Context;
import ru.evrivia.myfitness.billing.BillingService;
import ru.evrivia.myfitness.billing.BillingServiceImpl;
import ru.evrivia.myfitness.filter.ExerciseFilter;

public class StorageModule {

    BillingService provideStorage(Context context) {
        return new BillingServiceImpl(context);
    }

    /**
     * The filter is built around whichever BillingService the caller passes in.
     */
    ExerciseFilter provideStats(BillingService billingService){
        return new ExerciseFilter.ExerciseFilterImpl(billingService);
    }

}
