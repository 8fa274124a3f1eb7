/*
 * Declares two empty Dagger modules for CustomWorkoutCardViewModel, installed in
 * ActivityRetainedComponent and ViewModelComponent; as written they contribute no bindings to
 * either component.
 */
package com.elnotor.ui.plan.day_plan.items.custom_workout_card;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = CustomWorkoutCardViewModel.class)
public final class CustomWorkoutCardViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
