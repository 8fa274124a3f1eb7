/*
 * Holds two empty Dagger modules for PrePostTrainingViewModel: BindsModule installed in
 * ViewModelComponent and KeyModule in ActivityRetainedComponent; neither declares any binding in
 * this class.
 */
package com.elnotor.ui.gym_player.pre_post_training;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PrePostTrainingViewModel.class
)
public final class PrePostTrainingViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

  }
}
