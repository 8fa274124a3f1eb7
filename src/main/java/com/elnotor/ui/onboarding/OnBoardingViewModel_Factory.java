/*
 * Dagger Factory for OnBoardingViewModel. All of its behaviour sits in get(), which takes no
 * inputs and holds no state.
 */
package com.elnotor.ui.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnBoardingViewModel_Factory implements Factory<OnBoardingViewModel> {
  @Override
  public final OnBoardingViewModel get() {
    throw new NullPointerException();
  }
}
