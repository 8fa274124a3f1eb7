/*
 * Hands Dagger the base URL string from DataSourceModule.provideBaseUrl; with no inputs it is a
 * stateless factory whose one instance is reached through InstanceHolder.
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
public final class DataSourceModule_ProvideBaseUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideBaseUrl();
  }

  public static DataSourceModule_ProvideBaseUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideBaseUrl() {
    // A null URL from the module is rejected with NullPointerException, so injected values from
    // this binding are never null.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideBaseUrl());
  }

  private static final class InstanceHolder {
    private static final DataSourceModule_ProvideBaseUrlFactory INSTANCE = new DataSourceModule_ProvideBaseUrlFactory();
  }
}
