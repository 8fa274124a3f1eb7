package com.elnotor.di.provider;

import com.elnotor.data.network.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Unscoped, unqualified Dagger binding for ApiService, as its empty metadata annotations record.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> baseUrlProvider;

  public DataSourceModule_ProvideApiServiceFactory(Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public ApiService get() {
    return provideApiService(clientProvider.get(), baseUrlProvider.get());
  }

  public static DataSourceModule_ProvideApiServiceFactory create(Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    return new DataSourceModule_ProvideApiServiceFactory(clientProvider, baseUrlProvider);
  }

  public static ApiService provideApiService(OkHttpClient client, String baseUrl) {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideApiService(client, baseUrl));
  }
}
