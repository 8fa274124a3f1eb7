package com.elnotor.domain.util.workout_video;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * This factory is Dagger-generated and unscoped, so edits are replaced when Dagger regenerates it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkoutVideoGenerator_Factory implements Factory<WorkoutVideoGenerator> {
  @Override
  public WorkoutVideoGenerator get() {
    throw null;
  }
}
