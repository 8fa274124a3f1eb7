/*
 * Builds PersonalDetailsAnalyticsTracker for Dagger from an AnalyticsTracker provider.
 */
package com.elnotor.ui.settings.profile.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import tech.torravel.fitapps_analytics.AnalyticsTracker;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonalDetailsAnalyticsTracker_Factory implements Factory<PersonalDetailsAnalyticsTracker> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public PersonalDetailsAnalyticsTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public PersonalDetailsAnalyticsTracker get() {
    // The provider is asked once per get(), so each call wraps whatever tracker it yields in a new
    // PersonalDetailsAnalyticsTracker. Nothing is cached.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static PersonalDetailsAnalyticsTracker_Factory create(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new PersonalDetailsAnalyticsTracker_Factory(analyticsTrackerProvider);
  }

  /**
   * Lets a caller that already holds an AnalyticsTracker skip the provider. It only forwards to
   * the constructor.
   */
  public static PersonalDetailsAnalyticsTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new PersonalDetailsAnalyticsTracker(analyticsTracker);
  }
}
