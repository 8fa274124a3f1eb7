/*
 * Factory that builds WorkoutBuilderAnalyticsTracker from an AnalyticsTracker provider. create
 * wraps a provider in a factory. get pulls a tracker from that provider and passes it to
 * newInstance, which calls the constructor directly.
 */
package com.elnotor.ui.workout.builder.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import tech.torravel.fitapps_analytics.AnalyticsTracker;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkoutBuilderAnalyticsTracker_Factory implements Factory<WorkoutBuilderAnalyticsTracker> {
  /**
   * Queried once per get call, so each tracker built receives whatever the provider returns at
   * that moment.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public WorkoutBuilderAnalyticsTracker_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public final WorkoutBuilderAnalyticsTracker get() {
    // Builds a new WorkoutBuilderAnalyticsTracker on every call, because nothing here caches the
    // result.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static WorkoutBuilderAnalyticsTracker_Factory create(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new WorkoutBuilderAnalyticsTracker_Factory(analyticsTrackerProvider);
  }

  /**
   * Constructs directly from a supplied tracker, without going through a provider.
   */
  public static WorkoutBuilderAnalyticsTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new WorkoutBuilderAnalyticsTracker(analyticsTracker);
  }
}
