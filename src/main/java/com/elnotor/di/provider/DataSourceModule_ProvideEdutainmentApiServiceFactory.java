/*
 * Creates EdutainmentApiService from the app's OkHttpClient. The component wires in clientProvider
 * through create(), and get() resolves the client and delegates to
 * DataSourceModule.provideEdutainmentApiService.
 */
package com.elnotor.di.provider;

import com.elnotor.data.features.edutainment.api.EdutainmentApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Dagger factory for the EdutainmentApiService binding declared in the data source module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideEdutainmentApiServiceFactory implements Factory<EdutainmentApiService> {
  private final Provider<OkHttpClient> clientProvider;

  public DataSourceModule_ProvideEdutainmentApiServiceFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  /**
   * Each call builds a fresh service. The Singleton value in ScopeMetadata marks the binding so
   * that Dagger keeps one instance instead of calling this method repeatedly.
   */
  @Override
  public EdutainmentApiService get() {
    return provideEdutainmentApiService(clientProvider.get());
  }

  public static DataSourceModule_ProvideEdutainmentApiServiceFactory create(Provider<OkHttpClient> clientProvider) {
    return new DataSourceModule_ProvideEdutainmentApiServiceFactory(clientProvider);
  }

  /**
   * Throws NullPointerException when the module returns null, so a missing service fails at
   * injection time.
   */
  public static EdutainmentApiService provideEdutainmentApiService(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideEdutainmentApiService(client));
  }
}
