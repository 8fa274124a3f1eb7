package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_step_tracker.data.db.PedometerRepository;

/**
 * Dagger Factory for PedometerRepository. get() always throws NullPointerException and never
 * returns a repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToolsModule_ProvidePedometerRepositoryFactory implements Factory<PedometerRepository> {
  @Override
  public PedometerRepository get() {
    throw null;
  }
}
