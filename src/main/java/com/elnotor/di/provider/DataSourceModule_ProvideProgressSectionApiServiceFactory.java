/*
 * Provides ProgressSectionApiService to the graph. The component builds this factory through
 * create(), then each get() fetches the OkHttpClient and calls
 * DataSourceModule.provideProgressSectionApiService.
 */
package com.elnotor.di.provider;

import com.elnotor.data.features.progress_section.api.ProgressSectionApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Dagger factory for the ProgressSectionApiService binding declared in the data source module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideProgressSectionApiServiceFactory implements Factory<ProgressSectionApiService> {
  private final Provider<OkHttpClient> clientProvider;

  public DataSourceModule_ProvideProgressSectionApiServiceFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  /**
   * Builds a new service every time it runs. A single shared instance comes only from the
   * Singleton scope recorded in ScopeMetadata, not from this method.
   */
  @Override
  public ProgressSectionApiService get() {
    return provideProgressSectionApiService(clientProvider.get());
  }

  public static DataSourceModule_ProvideProgressSectionApiServiceFactory create(Provider<OkHttpClient> clientProvider) {
    return new DataSourceModule_ProvideProgressSectionApiServiceFactory(clientProvider);
  }

  /**
   * Checks the module's result, so a null service surfaces as a NullPointerException at injection
   * time.
   */
  public static ProgressSectionApiService provideProgressSectionApiService(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideProgressSectionApiService(client));
  }
}
