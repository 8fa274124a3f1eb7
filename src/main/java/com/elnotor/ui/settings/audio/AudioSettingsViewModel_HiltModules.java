/*
 * Holds two empty Dagger module classes tied to AudioSettingsViewModel: BindsModule installed in
 * ViewModelComponent and KeyModule in ActivityRetainedComponent, neither declaring any binding.
 */
package com.elnotor.ui.settings.audio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = AudioSettingsViewModel.class)
public final class AudioSettingsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
