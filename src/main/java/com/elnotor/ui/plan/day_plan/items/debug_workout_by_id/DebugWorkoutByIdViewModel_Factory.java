package com.elnotor.ui.plan.day_plan.items.debug_workout_by_id;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for DebugWorkoutByIdViewModel; the empty metadata annotations declare no scope
 * and no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DebugWorkoutByIdViewModel_Factory implements Factory<DebugWorkoutByIdViewModel> {
  @Override
  public final DebugWorkoutByIdViewModel get() {
    throw null;
  }
}
