/*
 * Two empty Hilt modules for ChangeExerciseViewModel, BindsModule in the view model component and
 * KeyModule in the activity-retained component, declaring no bindings here.
 */
package com.elnotor.ui.workout.change_exercise;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ChangeExerciseViewModel.class
)
public final class ChangeExerciseViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
