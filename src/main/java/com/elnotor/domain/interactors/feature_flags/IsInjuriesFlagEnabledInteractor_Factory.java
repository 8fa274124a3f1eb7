/*
 * Builds IsInjuriesFlagEnabledInteractor by constructor injection of a FeatureFlagsRemoteConfig.
 * get() resolves the config from its provider on each call and passes it to newInstance. Every
 * call therefore produces a separate interactor, even when the provider hands back the same config
 * object. newInstance is public and static, so it can be used with a config already in hand.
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
public final class IsInjuriesFlagEnabledInteractor_Factory implements Factory<IsInjuriesFlagEnabledInteractor> {
  private final Provider<FeatureFlagsRemoteConfig> remoteConfigProvider;

  public IsInjuriesFlagEnabledInteractor_Factory(Provider<FeatureFlagsRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public IsInjuriesFlagEnabledInteractor get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static IsInjuriesFlagEnabledInteractor_Factory create(Provider<FeatureFlagsRemoteConfig> remoteConfigProvider) {
    return new IsInjuriesFlagEnabledInteractor_Factory(remoteConfigProvider);
  }

  public static IsInjuriesFlagEnabledInteractor newInstance(FeatureFlagsRemoteConfig remoteConfig) {
    return new IsInjuriesFlagEnabledInteractor(remoteConfig);
  }
}
