/*
 * Builds AnalyticsTracker from an AnalyticsManager through ToolsModule.provideAnalyticsTracker.
 * The manager is the same AnalyticsManager type that ToolsModule_ProvideAnalyticsManagerFactory
 * produces. get() resolves the manager from its provider on every call and hands it to the static
 * method, which throws NullPointerException if the module returns null.
 */
package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_analytics.AnalyticsTracker;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tech.torravel.fitapps_analytics.AnalyticsManager;

/**
 * Dagger factory for AnalyticsTracker.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToolsModule_ProvideAnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
  private final ToolsModule module;

  /**
   * Resolved lazily, so building this factory does not build an AnalyticsManager.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ToolsModule_ProvideAnalyticsTrackerFactory(ToolsModule module, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public final AnalyticsTracker get() {
    return provideAnalyticsTracker(module, analyticsManagerProvider.get());
  }

  public static ToolsModule_ProvideAnalyticsTrackerFactory create(ToolsModule module, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ToolsModule_ProvideAnalyticsTrackerFactory(module, analyticsManagerProvider);
  }

  public static AnalyticsTracker provideAnalyticsTracker(ToolsModule instance, AnalyticsManager analyticsManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsTracker(analyticsManager));
  }
}
