/*
 * Dagger factory for FreemiumUnlockRemoteConfig: get() takes no dependencies and returns a newly
 * constructed config object on each call, so the factory itself keeps no instance.
 */
package com.elnotor.data.remote_config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FreemiumUnlockRemoteConfig_Factory implements Factory<FreemiumUnlockRemoteConfig> {
  @Override
  public FreemiumUnlockRemoteConfig get() {
    return new FreemiumUnlockRemoteConfig();
  }

  public static final class InstanceHolder {
  }
}
