/*
 * Dagger factory for WorkoutRecommendationMapper. It is built with no arguments, and because no
 * scope is recorded, each get() call hands out a newly created mapper.
 */
package com.elnotor.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkoutRecommendationMapper_Factory implements Factory<WorkoutRecommendationMapper> {
  @Override
  public WorkoutRecommendationMapper get() {
    return new WorkoutRecommendationMapper();
  }

  public static final class InstanceHolder {}
}
