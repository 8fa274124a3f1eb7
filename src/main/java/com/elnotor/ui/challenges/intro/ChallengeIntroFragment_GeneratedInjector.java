/*
 * Declares a Hilt entry point for ChallengeIntroFragment in the fragment component; having no
 * methods, it exposes nothing to callers.
 */
package com.elnotor.ui.challenges.intro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChallengeIntroFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChallengeIntroFragment_GeneratedInjector {
}
