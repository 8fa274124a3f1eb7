package com.elnotor.di.provider;

import com.elnotor.domain.feature_toggle.FeatureTogglesPrefsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Any FeatureTogglesPrefsManager injection resolved through this factory fails, because get()
 * never returns an instance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ToolsModule_ProvideFeatureTogglePrefsManagerFactory implements Factory<FeatureTogglesPrefsManager> {
  @Override
  public FeatureTogglesPrefsManager get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
