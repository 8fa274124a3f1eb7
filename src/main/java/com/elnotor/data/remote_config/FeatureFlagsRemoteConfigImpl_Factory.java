package com.elnotor.data.remote_config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated provider registered as the Factory for FeatureFlagsRemoteConfigImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureFlagsRemoteConfigImpl_Factory implements Factory<FeatureFlagsRemoteConfigImpl> {
  @Override
  public FeatureFlagsRemoteConfigImpl get() {
    throw null;
  }
}
