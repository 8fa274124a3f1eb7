/*
 * Supplies the XApiKey string from DataSourceModule.provideXApiKey with no dependencies, sharing
 * one factory object through InstanceHolder.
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
public final class DataSourceModule_ProvideXApiKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideXApiKey();
  }

  public static DataSourceModule_ProvideXApiKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideXApiKey() {
    // The key is read from the module anew on each call and rejected with NullPointerException if
    // null.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideXApiKey());
  }

  private static final class InstanceHolder {
    private static final DataSourceModule_ProvideXApiKeyFactory INSTANCE = new DataSourceModule_ProvideXApiKeyFactory();
  }
}
