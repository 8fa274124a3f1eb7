/*
 * Pairs an empty abstract BindsModule, installed in ViewModelComponent, with an empty KeyModule,
 * installed in SingletonComponent, both tied to PersonalDetailsViewModel.
 */
package com.elnotor.ui.settings.profile.v2;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = PersonalDetailsViewModel.class
)
public final class PersonalDetailsViewModel_HiltModules {
  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(
      SingletonComponent.class
  )
  public static final class KeyModule {
  }
}
