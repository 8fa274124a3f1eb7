package com.elnotor.ui.workout.schedule.main_workout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainWorkoutScheduleViewModel_Factory implements Factory<MainWorkoutScheduleViewModel> {
  @Override
  public final MainWorkoutScheduleViewModel get() {
    // always throws a NullPointerException
    throw null;
  }
}
