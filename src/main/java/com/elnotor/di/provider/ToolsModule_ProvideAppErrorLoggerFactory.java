/*
 * Supplies the AppExceptionLogger binding by calling provideAppErrorLogger on a held ToolsModule
 * instance and null-checking the result. The module method takes no arguments, so the factory
 * needs no provider at all.
 */
package com.elnotor.di.provider;

import com.elnotor.core.errors.AppExceptionLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToolsModule_ProvideAppErrorLoggerFactory implements Factory<AppExceptionLogger> {
  /**
   * Kept for the factory's whole life, so every get() calls the module method on this same object.
   */
  private final ToolsModule module;

  public ToolsModule_ProvideAppErrorLoggerFactory(ToolsModule module) {
    this.module = module;
  }

  @Override
  public final AppExceptionLogger get() {
    return provideAppErrorLogger(module);
  }

  public static ToolsModule_ProvideAppErrorLoggerFactory create(ToolsModule module) {
    return new ToolsModule_ProvideAppErrorLoggerFactory(module);
  }

  public static AppExceptionLogger provideAppErrorLogger(ToolsModule instance) {
    // checkNotNullFromProvides turns a null logger into a NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideAppErrorLogger());
  }
}
