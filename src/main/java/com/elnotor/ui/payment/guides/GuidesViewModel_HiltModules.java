/*
 * Holds two empty Hilt modules keyed to GuidesViewModel. KeyModule is installed in the
 * activity-retained component and BindsModule in the view-model component.
 */
package com.elnotor.ui.payment.guides;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = GuidesViewModel.class
)
public final class GuidesViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
