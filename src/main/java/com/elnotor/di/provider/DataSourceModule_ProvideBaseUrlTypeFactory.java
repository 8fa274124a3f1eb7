/*
 * Supplies the base URL type string from DataSourceModule and takes no dependencies; create
 * returns the one lazily built instance held by InstanceHolder.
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
public final class DataSourceModule_ProvideBaseUrlTypeFactory implements Factory<String> {
  @Override
  public String get() {
    // Each get re-invokes the module method, since the String itself is not cached here; a null
    // result throws NullPointerException.
    return provideBaseUrlType();
  }

  public static DataSourceModule_ProvideBaseUrlTypeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideBaseUrlType() {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideBaseUrlType());
  }

  private static final class InstanceHolder {
    private static final DataSourceModule_ProvideBaseUrlTypeFactory INSTANCE = new DataSourceModule_ProvideBaseUrlTypeFactory();
  }
}
