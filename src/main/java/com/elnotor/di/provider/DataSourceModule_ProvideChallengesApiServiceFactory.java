/*
 * Supplies ChallengesApiService built from the shared OkHttpClient. create() stores the client
 * provider, and each get() fetches the client, then calls
 * DataSourceModule.provideChallengesApiService, whose result must be non-null.
 */
package com.elnotor.di.provider;

import com.elnotor.data.features.challenges.api.ChallengesApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Dagger factory for the ChallengesApiService binding declared in the data source module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideChallengesApiServiceFactory implements Factory<ChallengesApiService> {
  private final Provider<OkHttpClient> clientProvider;

  public DataSourceModule_ProvideChallengesApiServiceFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  /**
   * Nothing here caches, so two get() calls on this factory build two services. The Singleton
   * entry in ScopeMetadata is what tells Dagger to keep one.
   */
  @Override
  public ChallengesApiService get() {
    return provideChallengesApiService(clientProvider.get());
  }

  public static DataSourceModule_ProvideChallengesApiServiceFactory create(Provider<OkHttpClient> clientProvider) {
    return new DataSourceModule_ProvideChallengesApiServiceFactory(clientProvider);
  }

  /**
   * Static so code that already holds an OkHttpClient can build the service without a Provider. It
   * throws NullPointerException if the module returns null.
   */
  public static ChallengesApiService provideChallengesApiService(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideChallengesApiService(client));
  }
}
