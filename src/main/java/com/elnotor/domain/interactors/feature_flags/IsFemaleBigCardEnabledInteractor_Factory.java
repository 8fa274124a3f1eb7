/*
 * Lets Dagger construct IsFemaleBigCardEnabledInteractor by calling its constructor with a
 * FeatureFlagsRemoteConfig resolved from a provider. Unlike the module-based factories, it calls
 * the constructor directly and applies no null check to the result.
 */
package com.elnotor.domain.interactors.feature_flags;

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsFemaleBigCardEnabledInteractor_Factory implements Factory<IsFemaleBigCardEnabledInteractor> {
  private final Provider<FeatureFlagsRemoteConfig> remoteConfigProvider;

  public IsFemaleBigCardEnabledInteractor_Factory(Provider<FeatureFlagsRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public IsFemaleBigCardEnabledInteractor get() {
    // Resolves the config again on every call and builds a fresh interactor around it.
    return newInstance(remoteConfigProvider.get());
  }

  public static IsFemaleBigCardEnabledInteractor_Factory create(Provider<FeatureFlagsRemoteConfig> remoteConfigProvider) {
    return new IsFemaleBigCardEnabledInteractor_Factory(remoteConfigProvider);
  }

  /**
   * Builds the interactor from an already resolved config, with no provider involved.
   */
  public static IsFemaleBigCardEnabledInteractor newInstance(FeatureFlagsRemoteConfig remoteConfig) {
    return new IsFemaleBigCardEnabledInteractor(remoteConfig);
  }
}
