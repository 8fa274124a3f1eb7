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

  private final Provider<String> versionNameProvider;

  private final Provider<String> xApiKeyProvider;

  private final Provider<String> baseUrlProvider;

  public DataSourceModule_ProvideSubscriptionManagerClientFactory(Provider<Context> contextProvider, Provider<String> versionNameProvider, Provider<String> xApiKeyProvider, Provider<String> baseUrlProvider) {
    this.contextProvider = contextProvider;
    this.versionNameProvider = versionNameProvider;
    this.xApiKeyProvider = xApiKeyProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public SubscriptionManagerClient get() {
    return provideSubscriptionManagerClient(contextProvider.get(), versionNameProvider.get(), xApiKeyProvider.get(), baseUrlProvider.get());
  }

  public static DataSourceModule_ProvideSubscriptionManagerClientFactory create(Provider<Context> contextProvider, Provider<String> versionNameProvider, Provider<String> xApiKeyProvider, Provider<String> baseUrlProvider) {
    return new DataSourceModule_ProvideSubscriptionManagerClientFactory(contextProvider, versionNameProvider, xApiKeyProvider, baseUrlProvider);
  }

  public static SubscriptionManagerClient provideSubscriptionManagerClient(Context context, String versionName, String xApiKey, String baseUrl) {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideSubscriptionManagerClient(context, versionName, xApiKey, baseUrl));
  }
}
