package com.elnotor.ui.workout.complete.v2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that the component from generatedComponent() is cast to for injecting WorkoutSummaryFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = WorkoutSummaryFragment.class)
@GeneratedEntryPoint
public interface WorkoutSummaryFragment_GeneratedInjector {
    void inject(WorkoutSummaryFragment workoutSummaryFragment);
}
