/*
 * Groups two Dagger modules linked to ReceiveUserEmailViewModel by @OriginatingElement.
 * BindsModule goes into ViewModelComponent and KeyModule into ActivityRetainedComponent, and
 * neither body declares any binding.
 */
package com.elnotor.ui.gather_mail.email;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ReceiveUserEmailViewModel.class
)
public final class ReceiveUserEmailViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
