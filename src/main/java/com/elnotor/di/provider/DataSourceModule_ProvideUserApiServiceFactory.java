/*
 * Provides UserApiService from the app's OkHttpClient. get() resolves the client through
 * clientProvider and passes it to DataSourceModule.provideUserApiService, rejecting a null result.
 */
package com.elnotor.di.provider;

import com.elnotor.data.features.user.api.UserApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Dagger factory for the UserApiService binding declared in the data source module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideUserApiServiceFactory implements Factory<UserApiService> {
  /**
   * Not called until get(), so creating the factory never obtains the HTTP client.
   */
  private final Provider<OkHttpClient> clientProvider;

  public DataSourceModule_ProvideUserApiServiceFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public UserApiService get() {
    return provideUserApiService(clientProvider.get());
  }

  public static DataSourceModule_ProvideUserApiServiceFactory create(Provider<OkHttpClient> clientProvider) {
    return new DataSourceModule_ProvideUserApiServiceFactory(clientProvider);
  }

  /**
   * Static so the service can be built from a client directly. A null from the module throws
   * NullPointerException rather than being injected.
   */
  public static UserApiService provideUserApiService(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideUserApiService(client));
  }
}
