package com.elnotor.di.billing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_billing.domain.interactor.GetBillingCurrencyCodeInteractor;

/**
 * Dagger factory for GetBillingCurrencyCodeInteractor, provided through the billing view-model
 * module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BillingViewModelsModule_ProvideGetBillingCurrencyCodeInteractorFactory implements Factory<GetBillingCurrencyCodeInteractor> {
  @Override
  public GetBillingCurrencyCodeInteractor get() {
    throw null;
  }
}
