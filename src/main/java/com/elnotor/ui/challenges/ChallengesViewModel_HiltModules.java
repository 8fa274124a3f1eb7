/*
 * Holds the two Dagger modules that Hilt installs in the ViewModelComponent for
 * ChallengesViewModel; both nested classes are empty and declare no bindings.
 */
package com.elnotor.ui.challenges;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ChallengesViewModel.class
)
public final class ChallengesViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
