/*
 * Builds NpsMbViewModel for Dagger from a single AnalyticsTracker provider. get() asks the
 * provider for a tracker each time and hands it to newInstance(), so every call returns a new view
 * model. create() and the public constructor both keep the given provider unchanged.
 */
package com.elnotor.ui.settings.nps;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import tech.torravel.fitapps_analytics.AnalyticsTracker;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NpsMbViewModel_Factory implements Factory<NpsMbViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public NpsMbViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public NpsMbViewModel get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  public static NpsMbViewModel_Factory create(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new NpsMbViewModel_Factory(analyticsTrackerProvider);
  }

  public static NpsMbViewModel newInstance(AnalyticsTracker analyticsTracker) {
    return new NpsMbViewModel(analyticsTracker);
  }
}
