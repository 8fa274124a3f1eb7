/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * Hilt_ChallengesFragment injects a ChallengesFragment on first attach.
 */
package com.elnotor.ui.challenges;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChallengesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChallengesFragment_GeneratedInjector {
  void inject(ChallengesFragment challengesFragment);
}
