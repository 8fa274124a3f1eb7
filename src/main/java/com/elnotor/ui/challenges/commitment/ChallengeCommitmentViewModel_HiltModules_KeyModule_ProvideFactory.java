/*
 * Supplies a fixed String key, the fully qualified name of ChallengeCommitmentViewModel; get()
 * returns the same constant on every call.
 */
package com.elnotor.ui.challenges.commitment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChallengeCommitmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "com.elnotor.ui.challenges.commitment.ChallengeCommitmentViewModel";
  }

  public static final class InstanceHolder {
  }
}
