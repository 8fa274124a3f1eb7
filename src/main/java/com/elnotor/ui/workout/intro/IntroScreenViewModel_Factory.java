package com.elnotor.ui.workout.intro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory registered for IntroScreenViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IntroScreenViewModel_Factory implements Factory<IntroScreenViewModel> {
  @Override
  public final IntroScreenViewModel get() {
    throw null;
  }
}
