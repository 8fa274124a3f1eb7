package com.elnotor.ui.challenges.intro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Any binding resolved through this factory fails at get() and produces no
 * ChallengeIntroViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChallengeIntroViewModel_Factory implements Factory<ChallengeIntroViewModel> {
  // Always fails with a NullPointerException.
  @Override
  public final ChallengeIntroViewModel get() {
    throw null;
  }
}
