package com.elnotor.ui.workout.preview.v3;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the Hilt binding and key modules for WorkoutPreviewViewModel.
 */
@OriginatingElement
public final class WorkoutPreviewViewModel_HiltModules {
  @Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn
  public static final class KeyModule {
  }
}
