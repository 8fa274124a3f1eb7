/*
 * Builds AnalyticsManager for Dagger from an Android Context and an AppsflyerUdlHandler via
 * ToolsModule.provideAnalyticsManager. Both dependencies sit behind providers and are resolved on
 * each get(), context first and udlHandler second, following Java's left-to-right argument
 * evaluation. If the context lookup throws, the handler is never requested. The static provide
 * method then null-checks the module's result.
 */
package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_analytics.AnalyticsManager;
import android.content.Context;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tech.torravel.fitapps_analytics.features.deeplink.AppsflyerUdlHandler;

/**
 * Dagger factory for AnalyticsManager.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToolsModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final ToolsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppsflyerUdlHandler> udlHandlerProvider;

  public ToolsModule_ProvideAnalyticsManagerFactory(ToolsModule module, Provider<Context> contextProvider, Provider<AppsflyerUdlHandler> udlHandlerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.udlHandlerProvider = udlHandlerProvider;
  }

  @Override
  public final AnalyticsManager get() {
    return provideAnalyticsManager(module, contextProvider.get(), udlHandlerProvider.get());
  }

  public static ToolsModule_ProvideAnalyticsManagerFactory create(ToolsModule module, Provider<Context> contextProvider, Provider<AppsflyerUdlHandler> udlHandlerProvider) {
    return new ToolsModule_ProvideAnalyticsManagerFactory(module, contextProvider, udlHandlerProvider);
  }

  /**
   * Static form that takes resolved values, so a Context and handler obtained elsewhere can be
   * passed in directly.
   */
  public static AnalyticsManager provideAnalyticsManager(ToolsModule instance, Context context, AppsflyerUdlHandler udlHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsManager(context, udlHandler));
  }
}
