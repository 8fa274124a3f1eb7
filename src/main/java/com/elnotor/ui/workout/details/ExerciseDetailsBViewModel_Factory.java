package com.elnotor.ui.workout.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory type declared for ExerciseDetailsBViewModel, generated next to its Hilt modules.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ExerciseDetailsBViewModel_Factory implements Factory<ExerciseDetailsBViewModel> {

  @Override
  public final ExerciseDetailsBViewModel get() {
    throw null;
  }
}
