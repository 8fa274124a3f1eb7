/*
 * Groups two empty modules for PlanViewModel, one installed in the view-model component and one in
 * the activity-retained component. Neither contributes bindings.
 */
package com.elnotor.ui.plan;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PlanViewModel.class
)
public final class PlanViewModel_HiltModules {
  /**
   * Installed per view model. It declares no bindings.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Installed in the activity-retained component. It holds no provider methods.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
