/*
 * Groups two empty Dagger modules tied to PreMainViewModel. A binds module is installed in the
 * singleton component and a key module in the view model component.
 */
package com.elnotor.ui.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = PreMainViewModel.class
)
public final class PreMainViewModel_HiltModules {
  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
