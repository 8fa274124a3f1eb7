/*
 * Supplies the ApiService binding by taking an OkHttpClient from its provider and passing it to
 * provideApiService on the module's shared INSTANCE. The result is null-checked before it is
 * returned, so this path never hands Dagger a null service.
 */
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
 * Dagger factory for the ApiService binding declared in the data source module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final Provider<OkHttpClient> clientProvider;

  public DataSourceModule_ProvideApiServiceFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ApiService get() {
    return provideApiService(clientProvider.get());
  }

  public static DataSourceModule_ProvideApiServiceFactory create(Provider<OkHttpClient> clientProvider) {
    return new DataSourceModule_ProvideApiServiceFactory(clientProvider);
  }

  public static ApiService provideApiService(OkHttpClient client) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // the failure shows up at injection time.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideApiService(client));
  }
}
