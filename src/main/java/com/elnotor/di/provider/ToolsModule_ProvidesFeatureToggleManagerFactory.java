package com.elnotor.di.provider;

import com.elnotor.domain.feature_toggle.FeatureTogglesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Any FeatureTogglesManager injection resolved through this factory fails, because get() never
 * returns an instance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ToolsModule_ProvidesFeatureToggleManagerFactory implements Factory<FeatureTogglesManager> {
  @Override
  public FeatureTogglesManager get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
