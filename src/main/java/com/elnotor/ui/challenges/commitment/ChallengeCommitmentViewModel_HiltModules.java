/*
 * Groups two Hilt modules tied to ChallengeCommitmentViewModel, one installed in
 * ViewModelComponent and one in SingletonComponent; neither declares any binding method.
 */
package com.elnotor.ui.challenges.commitment;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ChallengeCommitmentViewModel.class
)
public final class ChallengeCommitmentViewModel_HiltModules {
  /**
   * Abstract, so it can hold only abstract bindings and is never instantiated.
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
