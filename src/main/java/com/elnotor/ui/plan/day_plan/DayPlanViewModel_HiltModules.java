/*
 * Holds two empty Dagger modules for DayPlanViewModel, one installed in ActivityRetainedComponent
 * and one in ViewModelComponent; neither declares a binding here.
 */
package com.elnotor.ui.plan.day_plan;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = DayPlanViewModel.class)
public final class DayPlanViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
