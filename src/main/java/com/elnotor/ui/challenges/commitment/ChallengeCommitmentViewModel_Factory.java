package com.elnotor.ui.challenges.commitment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChallengeCommitmentViewModel_Factory implements Factory<ChallengeCommitmentViewModel> {
  @Override
  public final ChallengeCommitmentViewModel get() {
    throw null;
  }
}
