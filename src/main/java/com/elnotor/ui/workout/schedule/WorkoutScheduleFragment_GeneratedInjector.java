package com.elnotor.ui.workout.schedule;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent, so the cast of generatedComponent() in Hilt_WorkoutScheduleFragment is expected
 * to succeed even with no methods declared.
 */
@InstallIn(value = FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WorkoutScheduleFragment.class
)
// Говорит Hilt, что этот класс является entry point для class injection
@GeneratedEntryPoint
public interface WorkoutScheduleFragment_GeneratedInjector {
}
