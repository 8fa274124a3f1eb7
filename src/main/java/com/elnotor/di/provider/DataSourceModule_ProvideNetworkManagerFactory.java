/*
 * Creates the NetworkManager from the application Context through
 * DataSourceModule.provideNetworkManager. Singleton scope and the ApplicationContext qualifier are
 * recorded in the metadata, while get itself re-invokes the module each time it is called.
 */
package com.elnotor.di.provider;

import com.elnotor.data.network.NetworkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import android.content.Context;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DataSourceModule_ProvideNetworkManagerFactory implements Factory<NetworkManager> {
  private final Provider<Context> contextProvider;

  public DataSourceModule_ProvideNetworkManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkManager get() {
    // The Context is resolved here, on demand, rather than captured when the factory is built.
    return provideNetworkManager(contextProvider.get());
  }

  public static DataSourceModule_ProvideNetworkManagerFactory create(Provider<Context> contextProvider) {
    return new DataSourceModule_ProvideNetworkManagerFactory(contextProvider);
  }

  public static NetworkManager provideNetworkManager(Context context) {
    // A null manager from the module triggers NullPointerException.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideNetworkManager(context));
  }
}
