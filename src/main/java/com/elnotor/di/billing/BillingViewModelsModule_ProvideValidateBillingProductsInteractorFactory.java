package com.elnotor.di.billing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_billing.domain.interactor.ValidateBillingProductsInteractor;

/**
 * Dagger factory registered for the ValidateBillingProductsInteractor type from the billing
 * module.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BillingViewModelsModule_ProvideValidateBillingProductsInteractorFactory implements Factory<ValidateBillingProductsInteractor> {
  @Override
  public ValidateBillingProductsInteractor get() {
    throw null;
  }
}
