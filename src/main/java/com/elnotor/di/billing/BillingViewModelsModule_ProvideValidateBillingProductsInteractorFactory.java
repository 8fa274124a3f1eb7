/*
 * Builds a ValidateBillingProductsInteractor for Dagger from a BillingManager and a
 * SubscriptionManagerClient, each taken from its own Provider. get() resolves both providers and
 * passes them to the static provide method. That method delegates to
 * BillingViewModelsModule.INSTANCE and rejects a null result.
 */
package com.elnotor.di.billing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_billing.domain.interactor.ValidateBillingProductsInteractor;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tech.torravel.fitapps_billing.billing_manager.BillingManager;
import tech.torravel.fitapps_billing.subs_manager.SubscriptionManagerClient;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BillingViewModelsModule_ProvideValidateBillingProductsInteractorFactory implements Factory<ValidateBillingProductsInteractor> {
  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<SubscriptionManagerClient> smClientProvider;

  public BillingViewModelsModule_ProvideValidateBillingProductsInteractorFactory(Provider<BillingManager> billingManagerProvider, Provider<SubscriptionManagerClient> smClientProvider) {
    this.billingManagerProvider = billingManagerProvider;
    this.smClientProvider = smClientProvider;
  }

  @Override
  public ValidateBillingProductsInteractor get() {
    // Both providers are queried on every get(), so each call builds the interactor with whatever
    // instances those providers return at that moment. This factory keeps nothing between calls.
    return provideValidateBillingProductsInteractor(billingManagerProvider.get(), smClientProvider.get());
  }

  public static BillingViewModelsModule_ProvideValidateBillingProductsInteractorFactory create(Provider<BillingManager> billingManagerProvider, Provider<SubscriptionManagerClient> smClientProvider) {
    return new BillingViewModelsModule_ProvideValidateBillingProductsInteractorFactory(billingManagerProvider, smClientProvider);
  }

  public static ValidateBillingProductsInteractor provideValidateBillingProductsInteractor(BillingManager billingManager, SubscriptionManagerClient smClient) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // injection sites never receive a null interactor.
    return Preconditions.checkNotNullFromProvides(BillingViewModelsModule.INSTANCE.provideValidateBillingProductsInteractor(billingManager, smClient));
  }
}
