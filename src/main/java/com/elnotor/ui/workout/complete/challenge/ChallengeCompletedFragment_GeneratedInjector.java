package com.elnotor.ui.workout.complete.challenge;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Declares no methods. Hilt_ChallengeCompletedFragment only casts generatedComponent() to this type.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ChallengeCompletedFragment.class)
public interface ChallengeCompletedFragment_GeneratedInjector {
}
