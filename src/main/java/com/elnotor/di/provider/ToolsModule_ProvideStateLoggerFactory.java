package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_arch.mvi.AndroidStateLogger;
import tech.torravel.fitapps_arch.mvi.MviStateLogger;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToolsModule_ProvideStateLoggerFactory implements Factory<MviStateLogger> {
  @Override
  public final MviStateLogger get() {
    // Null is accepted here because the module instance is never read.
    provideStateLogger(null);
    throw null;
  }

  /**
   * Returns the concrete AndroidStateLogger, built anew on each call; the factory exposes it as
   * MviStateLogger.
   */
  public static AndroidStateLogger provideStateLogger(ToolsModule instance) {
    return new AndroidStateLogger(StateLoggerName.INSTANCE, false);
  }
}
