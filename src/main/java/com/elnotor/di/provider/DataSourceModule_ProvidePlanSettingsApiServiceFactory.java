/*
 * Supplies PlanSettingsApiService built over the shared OkHttpClient. get() pulls the client on
 * demand and passes it to DataSourceModule.providePlanSettingsApiService, checking the result for
 * null.
 */
package com.elnotor.di.provider;

import com.elnotor.data.features.plan_settings.api.PlanSettingsApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Dagger factory for the PlanSettingsApiService binding declared in the data source module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvidePlanSettingsApiServiceFactory implements Factory<PlanSettingsApiService> {
  /**
   * Kept as a Provider rather than a client, so the client is only resolved when a service is
   * actually requested.
   */
  private final Provider<OkHttpClient> clientProvider;

  public DataSourceModule_ProvidePlanSettingsApiServiceFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public PlanSettingsApiService get() {
    return providePlanSettingsApiService(clientProvider.get());
  }

  public static DataSourceModule_ProvidePlanSettingsApiServiceFactory create(Provider<OkHttpClient> clientProvider) {
    return new DataSourceModule_ProvidePlanSettingsApiServiceFactory(clientProvider);
  }

  /**
   * Static form for callers that already hold a client. Any null returned by the module is turned
   * into a NullPointerException here.
   */
  public static PlanSettingsApiService providePlanSettingsApiService(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.providePlanSettingsApiService(client));
  }
}
