/*
 * Groups the two Hilt modules for BaseObViewModel. BindsModule is installed in ViewModelComponent
 * and KeyModule in ActivityRetainedComponent, and neither declares a binding.
 */
package com.elnotor.ui.onboarding.base;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = BaseObViewModel.class
)
public final class BaseObViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
