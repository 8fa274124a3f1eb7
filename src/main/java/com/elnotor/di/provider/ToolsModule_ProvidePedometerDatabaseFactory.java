package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_step_tracker.data.db.PedometerDatabase;

/**
 * Dagger Factory for PedometerDatabase. get() always throws NullPointerException and never returns
 * a database.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToolsModule_ProvidePedometerDatabaseFactory implements Factory<PedometerDatabase> {
  @Override
  public PedometerDatabase get() {
    throw null;
  }
}
