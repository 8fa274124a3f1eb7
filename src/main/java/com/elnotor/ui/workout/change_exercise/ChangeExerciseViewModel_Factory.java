package com.elnotor.ui.workout.change_exercise;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeExerciseViewModel_Factory implements Factory<ChangeExerciseViewModel> {
  @Override
  public final ChangeExerciseViewModel get() {
    throw null;
  }
}
