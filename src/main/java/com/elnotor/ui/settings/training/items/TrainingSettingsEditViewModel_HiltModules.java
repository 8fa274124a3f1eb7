/*
 * Wraps two empty Dagger modules for TrainingSettingsEditViewModel: BindsModule in
 * ViewModelComponent and KeyModule in ActivityRetainedComponent, neither declaring any binding.
 */
package com.elnotor.ui.settings.training.items;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = TrainingSettingsEditViewModel.class
)
public final class TrainingSettingsEditViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
