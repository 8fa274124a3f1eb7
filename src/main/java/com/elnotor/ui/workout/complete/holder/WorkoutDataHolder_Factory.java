package com.elnotor.ui.workout.complete.holder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory type registered for WorkoutDataHolder bindings.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WorkoutDataHolder_Factory implements Factory<WorkoutDataHolder> {
  @Override
  public final WorkoutDataHolder get() {
    throw null;
  }
}
