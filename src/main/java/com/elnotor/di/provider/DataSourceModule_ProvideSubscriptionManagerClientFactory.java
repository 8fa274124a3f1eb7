package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_billing.subs_manager.SubscriptionManagerClient;
import android.content.Context;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for the SubscriptionManagerClient binding declared in the data source module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DataSourceModule_ProvideSubscriptionManagerClientFactory implements Factory<SubscriptionManagerClient> {
  private final Provider<Context> contextProvider;

  public DataSourceModule_ProvideSubscriptionManagerClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SubscriptionManagerClient get() {
    return provideSubscriptionManagerClient(contextProvider.get());
  }

  public static DataSourceModule_ProvideSubscriptionManagerClientFactory create(Provider<Context> contextProvider) {
    return new DataSourceModule_ProvideSubscriptionManagerClientFactory(contextProvider);
  }

  public static SubscriptionManagerClient provideSubscriptionManagerClient(Context context) {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideSubscriptionManagerClient(context));
  }
}
