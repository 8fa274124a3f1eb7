/*
 * Supplies LegalPoliciesRemoteConfigImpl to Dagger through get(), which constructs a new instance
 * with no dependencies.
 */
package com.elnotor.data.remote_config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LegalPoliciesRemoteConfigImpl_Factory implements Factory<LegalPoliciesRemoteConfigImpl> {
  @Override
  public LegalPoliciesRemoteConfigImpl get() {
    // No instance is retained, so each call yields a separate object.
    return new LegalPoliciesRemoteConfigImpl();
  }

  public static final class InstanceHolder {
  }
}
