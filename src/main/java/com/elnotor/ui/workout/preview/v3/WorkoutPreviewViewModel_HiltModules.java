/*
 * Hilt module holders for WorkoutPreviewViewModel: a binds module installed in ViewModelComponent
 * and a key module installed in ActivityRetainedComponent, both empty here.
 */
package com.elnotor.ui.workout.preview.v3;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = WorkoutPreviewViewModel.class)
public final class WorkoutPreviewViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
