package com.elnotor.domain.interactors.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Binds TryTrackDisplayMetricsInteractor with no scope or qualifier, per the empty metadata
 * annotations.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TryTrackDisplayMetricsInteractor_Factory implements Factory<TryTrackDisplayMetricsInteractor> {
  @Override
  public final TryTrackDisplayMetricsInteractor get() {
    throw null;
  }
}
