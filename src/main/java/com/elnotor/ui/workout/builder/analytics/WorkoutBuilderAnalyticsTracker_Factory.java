package com.elnotor.ui.workout.builder.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for WorkoutBuilderAnalyticsTracker; its scope and qualifier annotations carry no values.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkoutBuilderAnalyticsTracker_Factory implements Factory<WorkoutBuilderAnalyticsTracker> {
  @Override
  public final WorkoutBuilderAnalyticsTracker get() {
    throw null;
  }
}
