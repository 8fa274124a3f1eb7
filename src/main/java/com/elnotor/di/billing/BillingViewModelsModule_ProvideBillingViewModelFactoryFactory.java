/*
 * Builds a BillingViewModel.Factory for Dagger by resolving a PaymentHelper and handing it to
 * BillingViewModelsModule.INSTANCE, the module's single object. No scope or qualifier is recorded
 * in the metadata annotations, and get caches nothing, so the module method runs once per get
 * call.
 */
package com.elnotor.di.billing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_billing.ui.BillingViewModel;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tech.torravel.fitapps_billing.ui.PaymentHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BillingViewModelsModule_ProvideBillingViewModelFactoryFactory implements Factory<BillingViewModel.Factory> {
  /**
   * Held unresolved; get asks it for a PaymentHelper each time rather than once at construction.
   */
  private final Provider<PaymentHelper> paymentHelperProvider;

  public BillingViewModelsModule_ProvideBillingViewModelFactoryFactory(Provider<PaymentHelper> paymentHelperProvider) {
    this.paymentHelperProvider = paymentHelperProvider;
  }

  @Override
  public BillingViewModel.Factory get() {
    return provideBillingViewModelFactory(paymentHelperProvider.get());
  }

  public static BillingViewModelsModule_ProvideBillingViewModelFactoryFactory create(Provider<PaymentHelper> paymentHelperProvider) {
    return new BillingViewModelsModule_ProvideBillingViewModelFactoryFactory(paymentHelperProvider);
  }

  public static BillingViewModel.Factory provideBillingViewModelFactory(PaymentHelper paymentHelper) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get
    // never returns null.
    return Preconditions.checkNotNullFromProvides(BillingViewModelsModule.INSTANCE.provideBillingViewModelFactory(paymentHelper));
  }
}
