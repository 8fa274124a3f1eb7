/*
 * Defines two method-less Dagger modules for StepGoalViewModel, installed in ViewModelComponent
 * and ActivityRetainedComponent; as written they add no bindings to either component.
 */
package com.elnotor.ui.settings.step;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = StepGoalViewModel.class
)
public final class StepGoalViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
