package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_analytics.features.deeplink.AppsflyerUdlHandler;

/**
 * Dagger factory for the AppsflyerUdlHandler binding declared in the analytics module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsModule_ProvideAppsflyerUdlHandlerFactory implements Factory<AppsflyerUdlHandler> {
  @Override
  public AppsflyerUdlHandler get() {
    throw null;
  }
}
