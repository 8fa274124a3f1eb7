/*
 * Holds two Dagger modules for RemindersManagerViewModel, installed in ViewModelComponent and
 * ActivityRetainedComponent; both bodies are empty, so as written they contribute no bindings.
 */
package com.elnotor.ui.settings.reminders;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = RemindersManagerViewModel.class
)
public final class RemindersManagerViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
