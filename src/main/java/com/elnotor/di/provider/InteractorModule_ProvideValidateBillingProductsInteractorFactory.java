/*
 * Creates a ValidateBillingProductsInteractor from a BillingManager and a
 * SubscriptionManagerClient by delegating to
 * InteractorModule.provideValidateBillingProductsInteractor. The two providers are stored at
 * construction and resolved only inside get. With no scope recorded, every get call builds through
 * the module again and returns its non-null result.
 */
package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_billing.domain.interactor.ValidateBillingProductsInteractor;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tech.torravel.fitapps_billing.billing_manager.BillingManager;
import tech.torravel.fitapps_billing.subs_manager.SubscriptionManagerClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InteractorModule_ProvideValidateBillingProductsInteractorFactory implements Factory<ValidateBillingProductsInteractor> {
  /**
   * Whether interactors share one BillingManager depends on this provider; the same holds for the
   * subscription client below.
   */
  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<SubscriptionManagerClient> smClientProvider;

  public InteractorModule_ProvideValidateBillingProductsInteractorFactory(Provider<BillingManager> billingManagerProvider, Provider<SubscriptionManagerClient> smClientProvider) {
    this.billingManagerProvider = billingManagerProvider;
    this.smClientProvider = smClientProvider;
  }

  @Override
  public ValidateBillingProductsInteractor get() {
    // The BillingManager is resolved before the subscription client because Java evaluates
    // arguments left to right.
    return provideValidateBillingProductsInteractor(billingManagerProvider.get(), smClientProvider.get());
  }

  public static InteractorModule_ProvideValidateBillingProductsInteractorFactory create(Provider<BillingManager> billingManagerProvider, Provider<SubscriptionManagerClient> smClientProvider) {
    return new InteractorModule_ProvideValidateBillingProductsInteractorFactory(billingManagerProvider, smClientProvider);
  }

  public static ValidateBillingProductsInteractor provideValidateBillingProductsInteractor(BillingManager billingManager, SubscriptionManagerClient smClient) {
    // A null interactor results in NullPointerException.
    return Preconditions.checkNotNullFromProvides(InteractorModule.INSTANCE.provideValidateBillingProductsInteractor(billingManager, smClient));
  }
}
