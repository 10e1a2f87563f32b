/*
 * Supplies a SubscriptionActivity with its BillingService by reading one stored provider each time
 * injectMembers runs.
 */
package ru.evrivia.myfitness.ui.activity;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.evrivia.myfitness.billing.BillingService;

public final class SubscriptionActivityMembersInjector implements MembersInjector<SubscriptionActivity> {
  /**
   * Provider whose result lands in the activity's billingManager field despite the different field
   * name here.
   */
  private final Provider<BillingService> subscriptionManagerProvider;

  public SubscriptionActivityMembersInjector(Provider<BillingService> subscriptionManagerProvider) {
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  public static MembersInjector<SubscriptionActivity> create(Provider<BillingService> subscriptionManagerProvider) {
    return new SubscriptionActivityMembersInjector(subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(SubscriptionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Read on every injection; whether two activities receive the same service depends on the
    // binding's scope.
    instance.billingManager = subscriptionManagerProvider.get();
  }
}
