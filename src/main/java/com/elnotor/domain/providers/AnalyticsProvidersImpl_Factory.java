package com.elnotor.domain.providers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata mark this binding as unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsProvidersImpl_Factory implements Factory<AnalyticsProvidersImpl> {
  @Override
  public AnalyticsProvidersImpl get() {
    throw null;
  }
}
