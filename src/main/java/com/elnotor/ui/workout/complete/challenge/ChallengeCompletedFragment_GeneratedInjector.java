package com.elnotor.ui.workout.complete.challenge;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Declares no methods. Hilt_ChallengeCompletedFragment only casts h() to this type.
 */
@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface ChallengeCompletedFragment_GeneratedInjector {
}
