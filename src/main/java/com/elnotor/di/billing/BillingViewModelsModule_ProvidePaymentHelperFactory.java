/*
 * Creates a PaymentHelper for Dagger from two dependencies, a BillingManager and a
 * SubscriptionManagerClient, by calling BillingViewModelsModule.providePaymentHelper. create and
 * the constructor only store providers. Both are resolved on each get, after which the module
 * result is null-checked and returned.
 */
package com.elnotor.di.billing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_billing.ui.PaymentHelper;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tech.torravel.fitapps_billing.billing_manager.BillingManager;
import tech.torravel.fitapps_billing.subs_manager.SubscriptionManagerClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BillingViewModelsModule_ProvidePaymentHelperFactory implements Factory<PaymentHelper> {
  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<SubscriptionManagerClient> smClientProvider;

  public BillingViewModelsModule_ProvidePaymentHelperFactory(Provider<BillingManager> billingManagerProvider, Provider<SubscriptionManagerClient> smClientProvider) {
    this.billingManagerProvider = billingManagerProvider;
    this.smClientProvider = smClientProvider;
  }

  @Override
  public PaymentHelper get() {
    // Java evaluates arguments left to right, so the BillingManager is resolved before the
    // subscription client; a failure while resolving the first stops the second from being
    // requested.
    return providePaymentHelper(billingManagerProvider.get(), smClientProvider.get());
  }

  public static BillingViewModelsModule_ProvidePaymentHelperFactory create(Provider<BillingManager> billingManagerProvider, Provider<SubscriptionManagerClient> smClientProvider) {
    return new BillingViewModelsModule_ProvidePaymentHelperFactory(billingManagerProvider, smClientProvider);
  }

  public static PaymentHelper providePaymentHelper(BillingManager billingManager, SubscriptionManagerClient smClient) {
    // A null module result raises NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(BillingViewModelsModule.INSTANCE.providePaymentHelper(billingManager, smClient));
  }
}
