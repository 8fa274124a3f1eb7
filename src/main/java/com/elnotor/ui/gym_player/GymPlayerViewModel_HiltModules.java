/*
 * Holds two Dagger modules linked by @OriginatingElement to GymPlayerViewModel. BindsModule is
 * installed in ViewModelComponent and KeyModule in ActivityRetainedComponent, and neither body
 * declares a binding.
 */
package com.elnotor.ui.gym_player;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = GymPlayerViewModel.class
)
public final class GymPlayerViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
