package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_billing.subs_manager.SubscriptionManagerClient;

/**
 * Dagger factory for the SubscriptionManagerClient binding declared in the data source module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideSubscriptionManagerClientFactory implements Factory<SubscriptionManagerClient> {
  @Override
  public SubscriptionManagerClient get() {
    throw null;
  }
}
