package com.elnotor.ui.workout.intro;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the Hilt binding and key modules for IntroScreenViewModel.
 */
@OriginatingElement
public final class IntroScreenViewModel_HiltModules {
  @Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn
  public static final class KeyModule {
  }
}
