package com.elnotor.di.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tech.torravel.fitapps_step_tracker.data.db.DailyStepsMapper;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the DailyStepsMapper binding declared in the mapper module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapperModule_ProvideDailyStepsMapperFactory implements Factory<DailyStepsMapper> {
  @Override
  public DailyStepsMapper get() {
    return provideDailyStepsMapper();
  }

  public static MapperModule_ProvideDailyStepsMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DailyStepsMapper provideDailyStepsMapper() {
    return Preconditions.checkNotNullFromProvides(MapperModule.INSTANCE.provideDailyStepsMapper());
  }

  private static final class InstanceHolder {
    private static final MapperModule_ProvideDailyStepsMapperFactory INSTANCE = new MapperModule_ProvideDailyStepsMapperFactory();
  }
}
