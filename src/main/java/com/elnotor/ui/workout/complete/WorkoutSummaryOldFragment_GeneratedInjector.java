/*
 * Entry-point interface installed in FragmentComponent, whose single method fills the injected
 * members of WorkoutSummaryOldFragment.
 */
package com.elnotor.ui.workout.complete;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_WorkoutSummaryOldFragment casts generatedComponent() to this type to inject the fragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = WorkoutSummaryOldFragment.class)
public interface WorkoutSummaryOldFragment_GeneratedInjector {
    /**
     * Runs at most once per fragment object, because the Hilt_ base class sets its injected flag
     * before calling it.
     */
    void inject(WorkoutSummaryOldFragment workoutSummaryOldFragment);
}
