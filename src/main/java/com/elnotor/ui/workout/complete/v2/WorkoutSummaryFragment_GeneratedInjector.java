package com.elnotor.ui.workout.complete.v2;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that the component from h() is cast to for injecting WorkoutSummaryFragment.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface WorkoutSummaryFragment_GeneratedInjector {
    void inject(WorkoutSummaryFragment workoutSummaryFragment);
}
