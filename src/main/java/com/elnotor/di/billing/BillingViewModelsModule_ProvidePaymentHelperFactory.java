package com.elnotor.di.billing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_billing.ui.PaymentHelper;

/**
 * Dagger factory for the PaymentHelper binding of the billing view-model module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BillingViewModelsModule_ProvidePaymentHelperFactory implements Factory<PaymentHelper> {
  @Override
  public PaymentHelper get() {
    throw null;
  }
}
