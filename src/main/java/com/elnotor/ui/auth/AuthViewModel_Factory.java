/*
 * Dagger factory that builds AuthViewModel from eight dependencies: the password-reset, sign-in,
 * user-flow, Firebase-token sync and feature-flag fetch interactors, two remote-config objects and
 * an AnalyticsTracker. The graph passes one Provider per dependency to create(). Each get() then
 * resolves all eight and forwards them to newInstance(), which calls the constructor directly. A
 * value's position in these calls is the only thing that maps it to a constructor parameter, so
 * the field list, the constructor, create(), get() and newInstance() must stay in step.
 */
package com.elnotor.ui.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig;
import com.elnotor.config.domain.config.FreemiumUnlockRemoteConfig;
import com.elnotor.domain.interactors.feature_flags.FetchFeatureFlagsInteractor;
import com.elnotor.domain.interactors.user.GetUserFlowInteractor;
import com.elnotor.domain.interactors.user.ResetPasswordInteractor;
import com.elnotor.domain.interactors.user.SignInInteractor;
import com.elnotor.domain.interactors.user.SyncUserFirebaseTokenInteractor;
import tech.torravel.fitapps_analytics.AnalyticsTracker;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<ResetPasswordInteractor> resetPasswordInteractorProvider;
  private final Provider<SignInInteractor> signInInteractorProvider;
  private final Provider<GetUserFlowInteractor> userFlowInteractorProvider;
  /**
   * Two config objects are injected: this FreemiumUnlockRemoteConfig and the
   * FeatureFlagsRemoteConfig held in remoteConfigProvider. They are different types, so swapping
   * them in the argument lists fails at compile time.
   */
  private final Provider<FreemiumUnlockRemoteConfig> freemiumUnlockRemoteConfigProvider;
  private final Provider<SyncUserFirebaseTokenInteractor> syncUserFirebaseTokenInteractorProvider;
  private final Provider<FetchFeatureFlagsInteractor> fetchFeatureFlagsInteractorProvider;
  /**
   * Named remoteConfigProvider, but it supplies FeatureFlagsRemoteConfig; newInstance() passes it
   * as the seventh argument.
   */
  private final Provider<FeatureFlagsRemoteConfig> remoteConfigProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public AuthViewModel_Factory(Provider<ResetPasswordInteractor> resetPasswordInteractorProvider, Provider<SignInInteractor> signInInteractorProvider, Provider<GetUserFlowInteractor> userFlowInteractorProvider, Provider<FreemiumUnlockRemoteConfig> freemiumUnlockRemoteConfigProvider, Provider<SyncUserFirebaseTokenInteractor> syncUserFirebaseTokenInteractorProvider, Provider<FetchFeatureFlagsInteractor> fetchFeatureFlagsInteractorProvider, Provider<FeatureFlagsRemoteConfig> remoteConfigProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.resetPasswordInteractorProvider = resetPasswordInteractorProvider;
    this.signInInteractorProvider = signInInteractorProvider;
    this.userFlowInteractorProvider = userFlowInteractorProvider;
    this.freemiumUnlockRemoteConfigProvider = freemiumUnlockRemoteConfigProvider;
    this.syncUserFirebaseTokenInteractorProvider = syncUserFirebaseTokenInteractorProvider;
    this.fetchFeatureFlagsInteractorProvider = fetchFeatureFlagsInteractorProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public final AuthViewModel get() {
    // Every call resolves all eight providers and creates a new AuthViewModel; the factory itself
    // holds no view-model instance.
    return newInstance(resetPasswordInteractorProvider.get(), signInInteractorProvider.get(), userFlowInteractorProvider.get(), freemiumUnlockRemoteConfigProvider.get(), syncUserFirebaseTokenInteractorProvider.get(), fetchFeatureFlagsInteractorProvider.get(), remoteConfigProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * Wraps the providers without resolving any of them, so building this factory touches no
   * dependency until get() is called.
   */
  public static AuthViewModel_Factory create(Provider<ResetPasswordInteractor> resetPasswordInteractorProvider, Provider<SignInInteractor> signInInteractorProvider, Provider<GetUserFlowInteractor> userFlowInteractorProvider, Provider<FreemiumUnlockRemoteConfig> freemiumUnlockRemoteConfigProvider, Provider<SyncUserFirebaseTokenInteractor> syncUserFirebaseTokenInteractorProvider, Provider<FetchFeatureFlagsInteractor> fetchFeatureFlagsInteractorProvider, Provider<FeatureFlagsRemoteConfig> remoteConfigProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new AuthViewModel_Factory(resetPasswordInteractorProvider, signInInteractorProvider, userFlowInteractorProvider, freemiumUnlockRemoteConfigProvider, syncUserFirebaseTokenInteractorProvider, fetchFeatureFlagsInteractorProvider, remoteConfigProvider, analyticsTrackerProvider);
  }

  /**
   * Builds the view model from values the caller already holds. The argument order follows the
   * AuthViewModel constructor: reset password, sign in, user flow, freemium config, token sync,
   * feature-flag fetch, feature-flag config, tracker.
   */
  public static AuthViewModel newInstance(ResetPasswordInteractor resetPasswordInteractor, SignInInteractor signInInteractor, GetUserFlowInteractor userFlowInteractor, FreemiumUnlockRemoteConfig freemiumUnlockRemoteConfig, SyncUserFirebaseTokenInteractor syncUserFirebaseTokenInteractor, FetchFeatureFlagsInteractor fetchFeatureFlagsInteractor, FeatureFlagsRemoteConfig remoteConfig, AnalyticsTracker analyticsTracker) {
    return new AuthViewModel(resetPasswordInteractor, signInInteractor, userFlowInteractor, freemiumUnlockRemoteConfig, syncUserFirebaseTokenInteractor, fetchFeatureFlagsInteractor, remoteConfig, analyticsTracker);
  }
}
