/*
 * Provides EquipmentApiService. get() fetches the OkHttpClient from the stored provider and passes
 * it to DataSourceModule.provideEquipmentApiService, whose result is null-checked before it is
 * returned.
 */
package com.elnotor.di.provider;

import com.elnotor.data.features.equipment.api.EquipmentApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Dagger factory for the EquipmentApiService binding declared in the data source module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideEquipmentApiServiceFactory implements Factory<EquipmentApiService> {
  private final Provider<OkHttpClient> clientProvider;

  public DataSourceModule_ProvideEquipmentApiServiceFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public EquipmentApiService get() {
    return provideEquipmentApiService(clientProvider.get());
  }

  /**
   * Dagger's component builds the factory through this method. It only wraps the provider and
   * resolves nothing until get().
   */
  public static DataSourceModule_ProvideEquipmentApiServiceFactory create(Provider<OkHttpClient> clientProvider) {
    return new DataSourceModule_ProvideEquipmentApiServiceFactory(clientProvider);
  }

  /**
   * Usable without a Provider when a client is already at hand. A null module result throws
   * NullPointerException instead of being returned.
   */
  public static EquipmentApiService provideEquipmentApiService(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideEquipmentApiService(client));
  }
}
