package com.elnotor.ui.workout.builder.type_description;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkoutTypeTipViewModel_Factory implements Factory<WorkoutTypeTipViewModel> {
  @Override
  public final WorkoutTypeTipViewModel get() {
    throw null;
  }
}
