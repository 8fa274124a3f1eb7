package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_billing.billing_manager.BillingManager;

/**
 * Dagger factory for the BillingManager binding declared in the data source module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideBillingManagerFactory implements Factory<BillingManager> {
  @Override
  public BillingManager get() {
    throw null;
  }
}
