package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_step_tracker.data.db.PedometerRepository;

/**
 * Dagger binding for PedometerRepository; empty scope and qualifier metadata mark it unscoped and
 * unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PedometerModule_ProvidePedometerRepositoryFactory implements Factory<PedometerRepository> {
  @Override
  public final PedometerRepository get() {
    throw null;
  }
}
