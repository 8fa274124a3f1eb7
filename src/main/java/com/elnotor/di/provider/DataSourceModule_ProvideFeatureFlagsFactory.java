package com.elnotor.di.provider;

import com.elnotor.data.local.prefs.common.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that binds Preferences; any consumer of this binding fails once get() runs.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideFeatureFlagsFactory implements Factory<Preferences> {
  @Override
  public final Preferences get() {
    // Always throws NullPointerException.
    throw null;
  }
}
