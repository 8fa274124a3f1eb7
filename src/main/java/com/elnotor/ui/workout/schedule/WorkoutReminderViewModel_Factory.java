package com.elnotor.ui.workout.schedule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for WorkoutReminderViewModel; it keeps no providers and takes no arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkoutReminderViewModel_Factory implements Factory<WorkoutReminderViewModel> {
  @Override
  public WorkoutReminderViewModel get() {
    // Always fails; no instance is built through this factory.
    throw null;
  }
}
