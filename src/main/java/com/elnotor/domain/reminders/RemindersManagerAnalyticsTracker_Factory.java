/*
 * Supplies RemindersManagerAnalyticsTracker instances by wrapping a single AnalyticsTracker
 * provider, which create stores and get resolves.
 */
package com.elnotor.domain.reminders;

import tech.torravel.fitapps_analytics.AnalyticsTracker;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemindersManagerAnalyticsTracker_Factory implements Factory<RemindersManagerAnalyticsTracker> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public RemindersManagerAnalyticsTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public RemindersManagerAnalyticsTracker get() {
    // No caching happens here: every call pulls an AnalyticsTracker from the provider and
    // constructs a new tracker wrapper, so whether the wrapped tracker is shared depends on how
    // that provider is bound.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static RemindersManagerAnalyticsTracker_Factory create(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new RemindersManagerAnalyticsTracker_Factory(analyticsTrackerProvider);
  }

  /**
   * Static path for callers that already hold a tracker, skipping the provider.
   */
  public static RemindersManagerAnalyticsTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new RemindersManagerAnalyticsTracker(analyticsTracker);
  }
}
