/*
 * Returns Boolean.TRUE from every get() call; no fields or inputs are read, so the result never
 * varies, and the nested InstanceHolder class declares no members.
 */
package com.elnotor.ui.workout.schedule.first_workout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirstWorkoutScheduleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
