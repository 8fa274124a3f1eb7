/*
 * Groups two Dagger modules for GuidesEmailViewModel, both installed in the activity-retained
 * component and both declaring no bindings or provider methods.
 */
package com.elnotor.ui.payment.guides.email;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = GuidesEmailViewModel.class
)
public final class GuidesEmailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }
}
