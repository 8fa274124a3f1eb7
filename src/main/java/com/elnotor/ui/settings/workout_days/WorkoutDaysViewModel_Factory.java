package com.elnotor.ui.settings.workout_days;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory type for WorkoutDaysViewModel; get() takes no arguments and reads no fields.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkoutDaysViewModel_Factory implements Factory<WorkoutDaysViewModel> {
  @Override
  public final WorkoutDaysViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
