/*
 * Holds the two Hilt modules tied to WorkoutReminderViewModel: BindsModule is installed in the
 * ViewModel component and KeyModule in the activity-retained component, and both are empty here.
 */
package com.elnotor.ui.workout.schedule;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = WorkoutReminderViewModel.class
)
public final class WorkoutReminderViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
