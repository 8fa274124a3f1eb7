/*
 * Supplies the AndroidStateLogger binding without calling any ToolsModule method. Each get()
 * constructs a logger directly from the StateLoggerName singleton and a false flag, so two
 * injections receive two separate logger objects.
 */
package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_arch.mvi.AndroidStateLogger;

/**
 * No scope is recorded, so no instance is shared across injection points.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToolsModule_ProvideStateLoggerFactory implements Factory<AndroidStateLogger> {
  /**
   * Passed to provideStateLogger, but the logger is built without reading it.
   */
  private final ToolsModule module;

  public ToolsModule_ProvideStateLoggerFactory(ToolsModule module) {
    this.module = module;
  }

  public static ToolsModule_ProvideStateLoggerFactory create(ToolsModule module) {
    return new ToolsModule_ProvideStateLoggerFactory(module);
  }

  @Override
  public final AndroidStateLogger get() {
    // Delegates to the static method, which skips a null check because a constructor call cannot
    // yield null.
    return provideStateLogger(module);
  }

  /**
   * Returns the concrete AndroidStateLogger, built anew on each call.
   */
  public static AndroidStateLogger provideStateLogger(ToolsModule instance) {
    return new AndroidStateLogger(StateLoggerName.INSTANCE, false);
  }
}
