package com.elnotor.di.provider;

import com.elnotor.core.errors.AppExceptionLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Binds AppExceptionLogger with no scope or qualifier, per the empty metadata annotations.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToolsModule_ProvideAppErrorLoggerFactory implements Factory<AppExceptionLogger> {
  @Override
  public final AppExceptionLogger get() {
    throw null;
  }
}
