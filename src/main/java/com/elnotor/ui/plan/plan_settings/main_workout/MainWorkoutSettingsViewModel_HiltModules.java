/*
 * Holds two nested Dagger modules that declare no bindings: BindsModule, installed in
 * ViewModelComponent, and KeyModule, in ActivityRetainedComponent. OriginatingElement ties both to
 * MainWorkoutSettingsViewModel.
 */
package com.elnotor.ui.plan.plan_settings.main_workout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass=MainWorkoutSettingsViewModel.class)
public final class MainWorkoutSettingsViewModel_HiltModules
{

  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public static abstract class BindsModule
  {
  }

  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule
  {
  }
}
