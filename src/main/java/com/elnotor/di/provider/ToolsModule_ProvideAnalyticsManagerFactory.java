package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_analytics.AnalyticsManager;

/**
 * Dagger factory for AnalyticsManager; every consumer of this binding fails once get() runs.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToolsModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  @Override
  public final AnalyticsManager get() {
    // Always throws NullPointerException.
    throw null;
  }
}
