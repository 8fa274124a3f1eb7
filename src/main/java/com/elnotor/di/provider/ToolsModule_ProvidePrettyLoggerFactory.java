package com.elnotor.di.provider;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToolsModule_ProvidePrettyLoggerFactory implements Factory<Function1<Application, Unit>> {
  @Override
  public final Function1<Application, Unit> get() {
    // Passing null is accepted because the module instance is never read.
    providePrettyLogger(null);
    throw null;
  }

  /**
   * The argument is ignored; every call returns the same shared INSTANCE object.
   */
  public static Function1<Application, Unit> providePrettyLogger(ToolsModule instance) {
    return PrettyLoggerSetup.INSTANCE;
  }
}
