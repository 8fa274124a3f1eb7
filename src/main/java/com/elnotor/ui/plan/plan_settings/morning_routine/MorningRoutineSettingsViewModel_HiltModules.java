/*
 * Contains two empty Dagger modules linked to MorningRoutineSettingsViewModel: BindsModule in
 * ViewModelComponent and KeyModule in ActivityRetainedComponent. Neither module declares a
 * binding.
 */
package com.elnotor.ui.plan.plan_settings.morning_routine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass=MorningRoutineSettingsViewModel.class)
public final class MorningRoutineSettingsViewModel_HiltModules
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
