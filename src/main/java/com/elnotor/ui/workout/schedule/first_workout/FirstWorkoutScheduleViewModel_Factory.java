package com.elnotor.ui.workout.schedule.first_workout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirstWorkoutScheduleViewModel_Factory implements Factory<FirstWorkoutScheduleViewModel> {
  @Override
  public final FirstWorkoutScheduleViewModel get() {
    // always throws a NullPointerException
    throw null;
  }
}
