/*
 * Groups two Dagger modules keyed to ExtrasViewModel, one installed in the singleton component and
 * one in the activity-retained component; neither declares a binding here.
 */
package com.elnotor.ui.extras;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ExtrasViewModel.class
)
public final class ExtrasViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
