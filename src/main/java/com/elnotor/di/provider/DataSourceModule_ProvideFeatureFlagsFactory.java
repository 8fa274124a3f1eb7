/*
 * Supplies the Preferences object from DataSourceModule.provideFeatureFlags, reaching the module
 * through its static INSTANCE field. Since there are no dependencies, one factory object serves
 * every create() caller. get() only runs the null-checked static provide method.
 */
package com.elnotor.di.provider;

import com.elnotor.data.local.prefs.common.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideFeatureFlagsFactory implements Factory<Preferences> {
  @Override
  public Preferences get() {
    return provideFeatureFlags();
  }

  public static DataSourceModule_ProvideFeatureFlagsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Preferences provideFeatureFlags() {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideFeatureFlags());
  }

  /**
   * The JVM initializes this class, and with it INSTANCE, the first time create() touches it.
   */
  private static final class InstanceHolder {
    private static final DataSourceModule_ProvideFeatureFlagsFactory INSTANCE = new DataSourceModule_ProvideFeatureFlagsFactory();
  }
}
