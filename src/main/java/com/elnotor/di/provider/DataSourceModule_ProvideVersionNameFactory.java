/*
 * Gives Dagger the version name string from DataSourceModule.provideVersionName; it has no
 * dependencies, and create always hands back the InstanceHolder instance.
 */
package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideVersionNameFactory implements Factory<String> {
  @Override
  public String get() {
    return provideVersionName();
  }

  public static DataSourceModule_ProvideVersionNameFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideVersionName() {
    // Re-runs the module method on each call; a null version name is turned into
    // NullPointerException rather than injected.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideVersionName());
  }

  private static final class InstanceHolder {
    private static final DataSourceModule_ProvideVersionNameFactory INSTANCE = new DataSourceModule_ProvideVersionNameFactory();
  }
}
