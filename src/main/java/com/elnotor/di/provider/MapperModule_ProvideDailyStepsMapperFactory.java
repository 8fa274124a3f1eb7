package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_step_tracker.data.db.DailyStepsMapper;

/**
 * Dagger factory for the DailyStepsMapper binding declared in the mapper module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapperModule_ProvideDailyStepsMapperFactory implements Factory<DailyStepsMapper> {
  @Override
  public DailyStepsMapper get() {
    throw null;
  }
}
