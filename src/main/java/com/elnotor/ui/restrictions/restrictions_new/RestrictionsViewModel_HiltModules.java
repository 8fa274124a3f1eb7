/*
 * Hilt module pair tied to RestrictionsViewModel, one installed in ViewModelComponent and one in
 * SingletonComponent, both with empty bodies.
 */
package com.elnotor.ui.restrictions.restrictions_new;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = RestrictionsViewModel.class
)
public final class RestrictionsViewModel_HiltModules {
  /**
   * Abstract and without binding methods, so it contributes no bindings to ViewModelComponent.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
