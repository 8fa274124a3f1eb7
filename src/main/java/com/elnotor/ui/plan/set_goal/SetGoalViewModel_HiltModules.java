/*
 * Declares two empty Dagger modules tied to SetGoalViewModel: BindsModule in ViewModelComponent
 * and KeyModule in ActivityRetainedComponent.
 */
package com.elnotor.ui.plan.set_goal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass=SetGoalViewModel.class)
public final class SetGoalViewModel_HiltModules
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
