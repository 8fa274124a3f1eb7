/*
 * Creates Unlock1FreemiumViewModel instances for Dagger by reading a FreemiumUnlockRemoteConfig
 * and an AnalyticsTracker from their providers each time one is requested.
 */
package com.elnotor.ui.payment.payment_screens.unlock.unlock_1;

import com.elnotor.config.domain.config.FreemiumUnlockRemoteConfig;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import tech.torravel.fitapps_analytics.AnalyticsTracker;

/**
 * Dagger factory typed for Unlock1FreemiumViewModel; it builds one from the remote config and the
 * analytics tracker.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Unlock1FreemiumViewModel_Factory implements Factory<Unlock1FreemiumViewModel> {
  /**
   * Kept as providers rather than values, so every get call asks them afresh.
   */
  private final Provider<FreemiumUnlockRemoteConfig> unlockRemoteConfigProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public Unlock1FreemiumViewModel_Factory(Provider<FreemiumUnlockRemoteConfig> unlockRemoteConfigProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.unlockRemoteConfigProvider = unlockRemoteConfigProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public final Unlock1FreemiumViewModel get() {
    // Calls both providers on every get, so each call yields a new view model; whether the config
    // and tracker are shared depends on how their providers are bound.
    return newInstance(unlockRemoteConfigProvider.get(), analyticsTrackerProvider.get());
  }

  public static Unlock1FreemiumViewModel_Factory create(Provider<FreemiumUnlockRemoteConfig> unlockRemoteConfigProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new Unlock1FreemiumViewModel_Factory(unlockRemoteConfigProvider, analyticsTrackerProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold both values.
   */
  public static Unlock1FreemiumViewModel newInstance(FreemiumUnlockRemoteConfig unlockRemoteConfig, AnalyticsTracker analyticsTracker) {
    return new Unlock1FreemiumViewModel(unlockRemoteConfig, analyticsTracker);
  }
}
