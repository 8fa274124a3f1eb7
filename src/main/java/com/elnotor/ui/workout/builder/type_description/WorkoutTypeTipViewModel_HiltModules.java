/*
 * Groups two empty Hilt modules for WorkoutTypeTipViewModel, BindsModule in the view model
 * component and KeyModule in the activity-retained component, with no bindings declared.
 */
package com.elnotor.ui.workout.builder.type_description;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = WorkoutTypeTipViewModel.class
)
public final class WorkoutTypeTipViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
