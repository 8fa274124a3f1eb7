package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;
import tech.torravel.fitapps_analytics.features.deeplink.AppsflyerUdlHandler;

import tech.torravel.fitapps_analytics.AnalyticsManager;

/**
 * Dagger factory for the AnalyticsManager binding declared in the analytics module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AnalyticsModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AppsflyerUdlHandler> udlHandlerProvider;

  public AnalyticsModule_ProvideAnalyticsManagerFactory(Provider<Context> contextProvider, Provider<AppsflyerUdlHandler> udlHandlerProvider) {
    this.contextProvider = contextProvider;
    this.udlHandlerProvider = udlHandlerProvider;
  }

  @Override
  public AnalyticsManager get() {
    return provideAnalyticsManager(contextProvider.get(), udlHandlerProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsManagerFactory create(Provider<Context> contextProvider, Provider<AppsflyerUdlHandler> udlHandlerProvider) {
    return new AnalyticsModule_ProvideAnalyticsManagerFactory(contextProvider, udlHandlerProvider);
  }

  public static AnalyticsManager provideAnalyticsManager(Context context, AppsflyerUdlHandler udlHandler) {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideAnalyticsManager(context, udlHandler));
  }
}
