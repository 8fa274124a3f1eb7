package com.elnotor.ui.challenges;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Any binding resolved through this factory fails at get() and yields no view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChallengesViewModel_Factory implements Factory<ChallengesViewModel> {
  // Always fails with a NullPointerException.
  @Override
  public final ChallengesViewModel get() {
    throw null;
  }
}
