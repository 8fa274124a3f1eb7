/*
 * Returns the AppsflyerUdlHandler built by AnalyticsModule. That module method needs no
 * dependencies, so this factory has no fields and one shared instance serves all callers.
 */
package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;

import tech.torravel.fitapps_analytics.features.deeplink.AppsflyerUdlHandler;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsModule_ProvideAppsflyerUdlHandlerFactory implements Factory<AppsflyerUdlHandler> {
  @Override
  public AppsflyerUdlHandler get() {
    return provideAppsflyerUdlHandler();
  }

  public static AnalyticsModule_ProvideAppsflyerUdlHandlerFactory create() {
    // InstanceHolder loads on the first call here, so the shared factory is created lazily and, by
    // class-initialization rules, only once.
    return InstanceHolder.INSTANCE;
  }

  public static AppsflyerUdlHandler provideAppsflyerUdlHandler() {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideAppsflyerUdlHandler());
  }

  private static final class InstanceHolder {
    private static final AnalyticsModule_ProvideAppsflyerUdlHandlerFactory INSTANCE = new AnalyticsModule_ProvideAppsflyerUdlHandlerFactory();
  }
}
