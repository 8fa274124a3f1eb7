package com.elnotor.ui.settings.change_password;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the view model's two Hilt modules; both nested modules declare no bindings here.
 */
@OriginatingElement
public final class ChangePasswordViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }
}
