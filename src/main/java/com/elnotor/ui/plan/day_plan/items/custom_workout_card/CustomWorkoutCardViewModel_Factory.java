/*
 * Dagger Factory for CustomWorkoutCardViewModel, which takes no dependencies, so each get()
 * constructs a new one through newInstance().
 */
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
    return newInstance();
  }

  public static CustomWorkoutCardViewModel_Factory create() {
    // Returns one shared factory; the JVM initializes the holder class lazily and thread-safely on
    // first access, so no locking is needed.
    return InstanceHolder.INSTANCE;
  }

  public static CustomWorkoutCardViewModel newInstance() {
    return new CustomWorkoutCardViewModel();
  }

  private static final class InstanceHolder {
    private static final CustomWorkoutCardViewModel_Factory INSTANCE = new CustomWorkoutCardViewModel_Factory();
  }
}
