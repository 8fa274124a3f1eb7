/*
 * Dagger factory for WorkoutRecommendationEntityMapper. It takes no constructor arguments, and
 * because no scope is recorded, each get() call hands back a newly built mapper.
 */
package com.elnotor.data.local.db.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkoutRecommendationEntityMapper_Factory implements Factory<WorkoutRecommendationEntityMapper> {
  @Override
  public WorkoutRecommendationEntityMapper get() {
    return new WorkoutRecommendationEntityMapper();
  }

  public static final class InstanceHolder {}
}
