package com.elnotor.ui.plan.day_plan.items.custom_workout_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomWorkoutCardViewModel_Factory implements Factory<CustomWorkoutCardViewModel> {
  @Override
  public final CustomWorkoutCardViewModel get() {
    throw null;
  }
}
