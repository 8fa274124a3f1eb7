/*
 * Derives an AnalyticsTracker from an AnalyticsManager through
 * AnalyticsModule.provideAnalyticsTracker. Singleton scope is recorded in the metadata, but get
 * resolves the manager and calls the module anew each time, so single-instance behaviour depends
 * on the wrapping component.
 */
package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tech.torravel.fitapps_analytics.AnalyticsManager;

import tech.torravel.fitapps_analytics.AnalyticsTracker;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsModule_ProvideAnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
  /**
   * Resolved on each get call; if it is scoped, every tracker built here shares one manager.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AnalyticsModule_ProvideAnalyticsTrackerFactory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AnalyticsTracker get() {
    return provideAnalyticsTracker(analyticsManagerProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsTrackerFactory create(Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AnalyticsModule_ProvideAnalyticsTrackerFactory(analyticsManagerProvider);
  }

  public static AnalyticsTracker provideAnalyticsTracker(AnalyticsManager analyticsManager) {
    // A null tracker from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideAnalyticsTracker(analyticsManager));
  }
}
