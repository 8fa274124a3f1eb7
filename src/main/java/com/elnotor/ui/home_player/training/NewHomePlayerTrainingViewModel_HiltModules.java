/*
 * Holds two Dagger modules for NewHomePlayerTrainingViewModel, both installed in
 * ViewModelComponent and both without any bindings, so no map entry or key is added for the view
 * model here.
 */
package com.elnotor.ui.home_player.training;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = NewHomePlayerTrainingViewModel.class
)
public final class NewHomePlayerTrainingViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent. Both modules here are empty.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  /**
   * Installed in ViewModelComponent and declares no provider method.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
