/*
 * Builds UnlockPromo1ViewModel instances for Dagger from a remote-config provider and an
 * analytics-tracker provider, stored at construction and both resolved on each get() before
 * newInstance calls the constructor.
 */
package com.elnotor.ui.payment.payment_screens.unlock.promo_1;

import com.elnotor.config.domain.config.FreemiumUnlockRemoteConfig;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import tech.torravel.fitapps_analytics.AnalyticsTracker;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnlockPromo1ViewModel_Factory implements Factory<UnlockPromo1ViewModel> {
  private final Provider<FreemiumUnlockRemoteConfig> unlockRemoteConfigProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public UnlockPromo1ViewModel_Factory(Provider<FreemiumUnlockRemoteConfig> unlockRemoteConfigProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.unlockRemoteConfigProvider = unlockRemoteConfigProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public final UnlockPromo1ViewModel get() {
    // Argument order follows the UnlockPromo1ViewModel constructor: remote config first, analytics
    // tracker second.
    return newInstance(unlockRemoteConfigProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * Static entry used to wire the factory; it only stores the providers and resolves neither until
   * get().
   */
  public static UnlockPromo1ViewModel_Factory create(Provider<FreemiumUnlockRemoteConfig> unlockRemoteConfigProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new UnlockPromo1ViewModel_Factory(unlockRemoteConfigProvider, analyticsTrackerProvider);
  }

  /**
   * Lets callers with already resolved config and tracker build the view model without any
   * provider.
   */
  public static UnlockPromo1ViewModel newInstance(FreemiumUnlockRemoteConfig unlockRemoteConfig, AnalyticsTracker analyticsTracker) {
    return new UnlockPromo1ViewModel(unlockRemoteConfig, analyticsTracker);
  }
}
