package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_analytics.AnalyticsTracker;

/**
 * Dagger factory for AnalyticsTracker; every consumer of this binding fails once get() runs.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToolsModule_ProvideAnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
  @Override
  public final AnalyticsTracker get() {
    // Always throws NullPointerException.
    throw null;
  }
}
