package com.elnotor.ui.workout.builder;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holder for the two modules of WorkoutBuilderViewModel; neither module declares any bindings.
 */
@OriginatingElement(
    topLevelClass = WorkoutBuilderViewModel.class
)
public final class WorkoutBuilderViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }
}
