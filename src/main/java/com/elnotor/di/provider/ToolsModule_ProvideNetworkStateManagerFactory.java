package com.elnotor.di.provider;

import com.elnotor.util.NetworkStateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Binds NetworkStateManager with no scope or qualifier, per the empty metadata annotations.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToolsModule_ProvideNetworkStateManagerFactory implements Factory<NetworkStateManager> {
  @Override
  public final NetworkStateManager get() {
    throw null;
  }
}
