/*
 * Ties two empty Hilt modules to AdditionalActivityStepHolderViewModel: BindsModule is installed
 * in ViewModelComponent and KeyModule in ActivityRetainedComponent. Neither module declares any
 * binding here.
 */
package com.elnotor.ui.plan.day_plan.items.steptracker;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AdditionalActivityStepHolderViewModel.class
)
public final class AdditionalActivityStepHolderViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
