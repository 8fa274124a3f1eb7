/*
 * Supplies a GetBillingCurrencyCodeInteractor to Dagger: get pulls a BillingManager from its
 * provider and passes it to BillingViewModelsModule's provide method, returning that result after
 * a null check. Nothing is cached here, so repeated get calls reach the module repeatedly.
 */
package com.elnotor.di.billing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_billing.domain.interactor.GetBillingCurrencyCodeInteractor;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tech.torravel.fitapps_billing.billing_manager.BillingManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BillingViewModelsModule_ProvideGetBillingCurrencyCodeInteractorFactory implements Factory<GetBillingCurrencyCodeInteractor> {
  /**
   * Resolved lazily inside get; how many BillingManager instances are seen depends on that
   * provider's own scoping.
   */
  private final Provider<BillingManager> billingManagerProvider;

  public BillingViewModelsModule_ProvideGetBillingCurrencyCodeInteractorFactory(Provider<BillingManager> billingManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
  }

  @Override
  public GetBillingCurrencyCodeInteractor get() {
    return provideGetBillingCurrencyCodeInteractor(billingManagerProvider.get());
  }

  public static BillingViewModelsModule_ProvideGetBillingCurrencyCodeInteractorFactory create(Provider<BillingManager> billingManagerProvider) {
    return new BillingViewModelsModule_ProvideGetBillingCurrencyCodeInteractorFactory(billingManagerProvider);
  }

  /**
   * Static entry that skips the provider, letting a caller that already holds a BillingManager
   * build the interactor directly; a null from the module becomes a NullPointerException.
   */
  public static GetBillingCurrencyCodeInteractor provideGetBillingCurrencyCodeInteractor(BillingManager billingManager) {
    return Preconditions.checkNotNullFromProvides(BillingViewModelsModule.INSTANCE.provideGetBillingCurrencyCodeInteractor(billingManager));
  }
}
