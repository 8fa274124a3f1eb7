/*
 * Declares two empty Dagger modules linked to RateUsViewModel, one installed in ViewModelComponent
 * and one in ActivityRetainedComponent; neither declares any methods, so as written they add no
 * bindings.
 */
package com.elnotor.ui.settings.rate;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = RateUsViewModel.class
)
public final class RateUsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
