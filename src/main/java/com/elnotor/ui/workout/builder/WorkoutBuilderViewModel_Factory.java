package com.elnotor.ui.workout.builder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for WorkoutBuilderViewModel; its scope and qualifier annotations carry no values.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkoutBuilderViewModel_Factory implements Factory<WorkoutBuilderViewModel> {
  @Override
  public final WorkoutBuilderViewModel get() {
    throw null;
  }
}
