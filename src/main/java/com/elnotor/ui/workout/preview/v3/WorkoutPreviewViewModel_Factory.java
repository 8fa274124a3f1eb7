/*
 * Dagger Factory type for WorkoutPreviewViewModel, with a default constructor that takes no
 * providers and stores no dependencies.
 */
package com.elnotor.ui.workout.preview.v3;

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
    throw null;
  }
}
