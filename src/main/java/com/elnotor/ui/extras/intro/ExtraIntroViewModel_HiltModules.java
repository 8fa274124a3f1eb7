/*
 * Holds two Dagger modules for ExtraIntroViewModel, installed in the singleton and
 * activity-retained components respectively; neither declares any binding or provider method here.
 */
package com.elnotor.ui.extras.intro;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ExtraIntroViewModel.class
)
public final class ExtraIntroViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
