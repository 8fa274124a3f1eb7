/*
 * Builds IsWarmWelcome20TipsEnabledInteractor objects for Dagger's Factory interface from four
 * providers: the remote feature-flag config, the IsWarmWelcome20FlagEnabledInteractor, the
 * PrefsManager and the UserRepository. The constructor only stores the providers. None of them is
 * queried until get() runs, so no dependency is requested while the graph is being wired. get()
 * takes one value from each provider and hands all four to newInstance, which calls the
 * interactor's constructor directly.
 */
package com.elnotor.domain.interactors.feature_flags;

import com.elnotor.domain.prefsmanagers.PrefsManager;
import com.elnotor.domain.repository.FeatureFlagsRemoteConfig;
import com.elnotor.domain.repository.UserRepository;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class IsWarmWelcome20TipsEnabledInteractor_Factory implements Factory<IsWarmWelcome20TipsEnabledInteractor> {
  private final Provider<FeatureFlagsRemoteConfig> remoteConfigProvider;
  private final Provider<IsWarmWelcome20FlagEnabledInteractor> isWarmWelcome20FlagEnabledInteractorProvider;
  private final Provider<PrefsManager> prefsManagerProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Stores the four providers without calling them; create() is the static route to this same
   * constructor.
   */
  public IsWarmWelcome20TipsEnabledInteractor_Factory(Provider<FeatureFlagsRemoteConfig> remoteConfigProvider, Provider<IsWarmWelcome20FlagEnabledInteractor> isWarmWelcome20FlagEnabledInteractorProvider, Provider<PrefsManager> prefsManagerProvider, Provider<UserRepository> userRepositoryProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.isWarmWelcome20FlagEnabledInteractorProvider = isWarmWelcome20FlagEnabledInteractorProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public IsWarmWelcome20TipsEnabledInteractor get() {
    // Every call asks each provider again and builds a new interactor, because newInstance always
    // uses new. Whether the dependencies themselves are shared depends on how the providers are
    // bound.
    return newInstance(remoteConfigProvider.get(), isWarmWelcome20FlagEnabledInteractorProvider.get(), prefsManagerProvider.get(), userRepositoryProvider.get());
  }

  public static IsWarmWelcome20TipsEnabledInteractor_Factory create(Provider<FeatureFlagsRemoteConfig> remoteConfigProvider, Provider<IsWarmWelcome20FlagEnabledInteractor> isWarmWelcome20FlagEnabledInteractorProvider, Provider<PrefsManager> prefsManagerProvider, Provider<UserRepository> userRepositoryProvider) {
    return new IsWarmWelcome20TipsEnabledInteractor_Factory(remoteConfigProvider, isWarmWelcome20FlagEnabledInteractorProvider, prefsManagerProvider, userRepositoryProvider);
  }

  /**
   * Lets callers that already hold all four dependencies build the interactor without providers,
   * passing them in the constructor's argument order.
   */
  public static IsWarmWelcome20TipsEnabledInteractor newInstance(FeatureFlagsRemoteConfig remoteConfig, IsWarmWelcome20FlagEnabledInteractor isWarmWelcome20FlagEnabledInteractor, PrefsManager prefsManager, UserRepository userRepository) {
    return new IsWarmWelcome20TipsEnabledInteractor(remoteConfig, isWarmWelcome20FlagEnabledInteractor, prefsManager, userRepository);
  }
}
