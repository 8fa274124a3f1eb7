package com.elnotor.ui.workout.complete.feedback;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Declares no methods. Hilt_WorkoutFeedbackFragment only casts h() to this type.
 */
@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface WorkoutFeedbackFragment_GeneratedInjector {
}
