package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_analytics.deeplink.AppsflyerUdlHandler;

/**
 * Dagger factory for AppsflyerUdlHandler; any injection through this binding fails when get() is
 * called.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToolsModule_ProvideAppsflyerUdlHandlerFactory implements Factory<AppsflyerUdlHandler> {
  @Override
  public final AppsflyerUdlHandler get() {
    // Always throws NullPointerException.
    throw null;
  }
}
