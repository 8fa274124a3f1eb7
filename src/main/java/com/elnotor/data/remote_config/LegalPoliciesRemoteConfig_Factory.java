/*
 * Dagger factory for LegalPoliciesRemoteConfig: get() takes no dependencies and returns a newly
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
public final class LegalPoliciesRemoteConfig_Factory implements Factory<LegalPoliciesRemoteConfig> {
  @Override
  public LegalPoliciesRemoteConfig get() {
    return new LegalPoliciesRemoteConfig();
  }

  public static final class InstanceHolder {
  }
}
