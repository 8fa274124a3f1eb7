package com.elnotor.ui.workout.intro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory type declared for IntroWorkoutViewModel, generated next to its Hilt modules.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IntroWorkoutViewModel_Factory implements Factory<IntroWorkoutViewModel> {

  @Override
  public final IntroWorkoutViewModel get() {
    throw null;
  }
}
