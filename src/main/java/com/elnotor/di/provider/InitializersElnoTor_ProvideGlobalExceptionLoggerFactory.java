/*
 * Supplies a Function1<Application, Unit>, a function taking the Application, from
 * InitializersElnoTor.provideGlobalExceptionLogger on the module's static INSTANCE. The factory
 * holds no state and offers no create(). get() calls the static method, which returns the module's
 * result as is, with no Preconditions null check.
 */
package com.elnotor.di.provider;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Dagger factory for the Function1<Application, Unit> built by
 * InitializersElnoTor.provideGlobalExceptionLogger.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InitializersElnoTor_ProvideGlobalExceptionLoggerFactory implements Factory<Function1<Application, Unit>> {
  public static Function1<Application, Unit> provideGlobalExceptionLogger() {
    return InitializersElnoTor.INSTANCE.provideGlobalExceptionLogger();
  }

  @Override
  public final Function1<Application, Unit> get() {
    return provideGlobalExceptionLogger();
  }

  public static final class InstanceHolder {
  }
}
