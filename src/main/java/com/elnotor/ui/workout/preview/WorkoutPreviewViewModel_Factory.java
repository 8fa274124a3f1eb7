package com.elnotor.ui.workout.preview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkoutPreviewViewModel_Factory implements Factory<WorkoutPreviewViewModel> {
  @Override
  public final WorkoutPreviewViewModel get() {
    // always throws a NullPointerException
    throw null;
  }
}
