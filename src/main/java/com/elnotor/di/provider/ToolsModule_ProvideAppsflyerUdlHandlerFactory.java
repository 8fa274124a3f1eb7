/*
 * Supplies AppsflyerUdlHandler from ToolsModule.provideAppsflyerUdlHandler, which takes no
 * arguments. The module is the factory's only state, so get() does no Provider lookup. It calls
 * the static method, which null-checks the module's result. create() builds a new factory on each
 * call because it must capture the given module.
 */
package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_analytics.deeplink.AppsflyerUdlHandler;
import dagger.internal.Preconditions;

/**
 * Dagger factory for AppsflyerUdlHandler.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToolsModule_ProvideAppsflyerUdlHandlerFactory implements Factory<AppsflyerUdlHandler> {
  private final ToolsModule module;

  public ToolsModule_ProvideAppsflyerUdlHandlerFactory(ToolsModule module) {
    this.module = module;
  }

  @Override
  public final AppsflyerUdlHandler get() {
    return provideAppsflyerUdlHandler(module);
  }

  public static ToolsModule_ProvideAppsflyerUdlHandlerFactory create(ToolsModule module) {
    return new ToolsModule_ProvideAppsflyerUdlHandlerFactory(module);
  }

  public static AppsflyerUdlHandler provideAppsflyerUdlHandler(ToolsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppsflyerUdlHandler());
  }
}
