/*
 * Groups the two Hilt modules tied to TipsViewModel; both are empty, so neither adds bindings of
 * its own.
 */
package com.elnotor.domain.ui.tips;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = TipsViewModel.class)
public final class TipsViewModel_HiltModules {
  /**
   * Installed in the activity-retained component, unlike BindsModule, which goes into the
   * ViewModel component.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
