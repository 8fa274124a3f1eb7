package com.elnotor.di.billing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_billing.ui.BillingViewModel;

/**
 * Dagger factory for the BillingViewModel.Factory binding, marked with scope and qualifier
 * metadata.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BillingViewModelsModule_ProvideBillingViewModelFactoryFactory implements Factory<BillingViewModel.Factory> {
  @Override
  public BillingViewModel.Factory get() {
    throw null;
  }
}
