/*
 * Groups the Hilt modules for NewHomePlayerTrainingViewModel: one is installed in the singleton
 * component and one in the view model component.
 */
package com.elnotor.ui.home_player;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(topLevelClass = NewHomePlayerTrainingViewModel.class)
public final class NewHomePlayerTrainingViewModel_HiltModules {
  /**
   * Installed in SingletonComponent, so it lives at application scope.
   */
  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }

  /**
   * Abstract and installed in ViewModelComponent, and its body declares no bindings.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
