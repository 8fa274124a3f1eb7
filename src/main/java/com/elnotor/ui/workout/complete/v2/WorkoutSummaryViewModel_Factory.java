package com.elnotor.ui.workout.complete.v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory type declared for WorkoutSummaryViewModel, generated next to its Hilt modules.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WorkoutSummaryViewModel_Factory implements Factory<WorkoutSummaryViewModel> {

  @Override
  public final WorkoutSummaryViewModel get() {
    throw null;
  }
}
