/*
 * Supplies a Function1 from Application to Unit as the pretty-logger binding. Unlike the other
 * ToolsModule factories, it never calls a module method and runs no null check; it always returns
 * the PrettyLoggerSetup singleton.
 */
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
  /**
   * Stored and passed on, but the value returned by providePrettyLogger does not depend on it.
   */
  private final ToolsModule module;

  public ToolsModule_ProvidePrettyLoggerFactory(ToolsModule module) {
    this.module = module;
  }

  public static ToolsModule_ProvidePrettyLoggerFactory create(ToolsModule module) {
    return new ToolsModule_ProvidePrettyLoggerFactory(module);
  }

  @Override
  public final Function1<Application, Unit> get() {
    // Every call returns the same PrettyLoggerSetup object, so repeated injections share one
    // function.
    return providePrettyLogger(module);
  }

  public static Function1<Application, Unit> providePrettyLogger(ToolsModule instance) {
    // The Application argument is given later by whoever calls the returned function, not by this
    // factory.
    return PrettyLoggerSetup.INSTANCE;
  }
}
