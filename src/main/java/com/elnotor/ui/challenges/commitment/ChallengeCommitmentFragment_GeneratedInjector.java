/*
 * Entry point installed in the fragment component; Hilt_ChallengeCommitmentFragment casts its
 * component to this type and calls inject once on the first attach.
 */
package com.elnotor.ui.challenges.commitment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChallengeCommitmentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChallengeCommitmentFragment_GeneratedInjector {
  void injectChallengeCommitmentFragment(ChallengeCommitmentFragment fragment);
}
