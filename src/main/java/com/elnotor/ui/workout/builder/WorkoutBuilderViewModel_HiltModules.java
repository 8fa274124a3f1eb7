/*
 * Holds two empty module classes for WorkoutBuilderViewModel. BindsModule is installed in the
 * view-model component, and KeyModule in the activity-retained component. Neither declares any
 * bindings.
 */
package com.elnotor.ui.workout.builder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = WorkoutBuilderViewModel.class
)
public final class WorkoutBuilderViewModel_HiltModules {
  /**
   * Abstract and without members, so it adds nothing to the view-model component as declared.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
