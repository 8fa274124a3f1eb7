package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_step_tracker.data.db.PedometerDatabase;

/**
 * Dagger binding for PedometerDatabase; empty scope and qualifier metadata mark it unscoped and
 * unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PedometerModule_ProvidePedometerDatabaseFactory implements Factory<PedometerDatabase> {
  @Override
  public final PedometerDatabase get() {
    throw null;
  }
}
