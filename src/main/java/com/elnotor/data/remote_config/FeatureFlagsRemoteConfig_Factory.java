/*
 * Dagger-generated Factory binding for FeatureFlagsRemoteConfig, with empty qualifier and scope
 * metadata and get() as its only member.
 */
package com.elnotor.data.remote_config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FeatureFlagsRemoteConfig_Factory implements Factory<FeatureFlagsRemoteConfig> {
  @Override
  public FeatureFlagsRemoteConfig get() {
    throw null;
  }
}
