package com.elnotor.ui.gym_player.training;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = TrainingViewModel.class
)
public final class TrainingViewModel_HiltModules {
  /**
   * Installed in ActivityRetainedComponent, not ViewModelComponent. Both modules here are empty
   * and add no bindings.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
