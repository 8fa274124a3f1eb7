/*
 * Factory that always returns the fully qualified class name of WorkoutReminderViewModel as a
 * string key that names that ViewModel.
 */
package com.elnotor.ui.workout.schedule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkoutReminderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return "com.elnotor.ui.workout.schedule.WorkoutReminderViewModel";
  }

  public static final class InstanceHolder {
  }
}
