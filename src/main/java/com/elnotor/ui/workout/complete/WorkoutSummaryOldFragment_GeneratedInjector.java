package com.elnotor.ui.workout.complete;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_WorkoutSummaryOldFragment casts h() to this type to inject the fragment.
 */
@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface WorkoutSummaryOldFragment_GeneratedInjector {
    void inject(WorkoutSummaryOldFragment workoutSummaryOldFragment);
}
