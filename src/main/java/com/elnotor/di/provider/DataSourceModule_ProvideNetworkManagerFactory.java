package com.elnotor.di.provider;

import com.elnotor.data.network.NetworkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the NetworkManager binding declared in the data source module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideNetworkManagerFactory implements Factory<NetworkManager> {
  @Override
  public NetworkManager get() {
    throw null;
  }
}
