/*
 * Exposes DataSourceModule's debug flag as a Boolean binding; it needs no inputs and shares one
 * instance through InstanceHolder.
 */
package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideIsDebugFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed here; unlike the other provide methods, no null check is
    // needed because a boolean cannot be null.
    return provideIsDebug();
  }

  public static DataSourceModule_ProvideIsDebugFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideIsDebug() {
    return DataSourceModule.INSTANCE.provideIsDebug();
  }

  private static final class InstanceHolder {
    private static final DataSourceModule_ProvideIsDebugFactory INSTANCE = new DataSourceModule_ProvideIsDebugFactory();
  }
}
