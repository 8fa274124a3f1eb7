/*
 * Supplies WorkoutRecommendationMapper to Dagger; get() resolves no dependencies and constructs a
 * new mapper per call, so each requester receives its own instance.
 */
package com.elnotor.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WorkoutRecommendationMapper_Factory implements Factory<WorkoutRecommendationMapper> {
  @Override
  public final WorkoutRecommendationMapper get() {
    return new WorkoutRecommendationMapper();
  }

  public static final class InstanceHolder {
  }
}
