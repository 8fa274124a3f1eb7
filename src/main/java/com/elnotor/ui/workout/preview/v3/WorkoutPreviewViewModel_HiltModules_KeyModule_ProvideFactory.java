/*
 * Dagger factory whose get() returns the same fixed string on every call,
 * WorkoutPreviewViewModel's fully qualified class name, which must be updated if that class moves.
 */
package com.elnotor.ui.workout.preview.v3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkoutPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "com.elnotor.ui.workout.preview.v3.WorkoutPreviewViewModel";
  }

  public static final class InstanceHolder {
  }
}
