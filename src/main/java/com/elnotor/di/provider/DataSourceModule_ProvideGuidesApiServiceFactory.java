/*
 * Makes GuidesApiService injectable. The component passes an OkHttpClient provider to create(),
 * and get() turns the current client into a service through
 * DataSourceModule.provideGuidesApiService.
 */
package com.elnotor.di.provider;

import com.elnotor.data.features.guides.api.GuidesApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Dagger factory for the GuidesApiService binding declared in the data source module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideGuidesApiServiceFactory implements Factory<GuidesApiService> {
  private final Provider<OkHttpClient> clientProvider;

  public DataSourceModule_ProvideGuidesApiServiceFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  /**
   * No caching happens in this class. The Singleton recorded in ScopeMetadata is what tells Dagger
   * to keep one service.
   */
  @Override
  public GuidesApiService get() {
    return provideGuidesApiService(clientProvider.get());
  }

  public static DataSourceModule_ProvideGuidesApiServiceFactory create(Provider<OkHttpClient> clientProvider) {
    return new DataSourceModule_ProvideGuidesApiServiceFactory(clientProvider);
  }

  /**
   * Fails with NullPointerException if the module method returns null, so injected fields never
   * hold a null service.
   */
  public static GuidesApiService provideGuidesApiService(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideGuidesApiService(client));
  }
}
