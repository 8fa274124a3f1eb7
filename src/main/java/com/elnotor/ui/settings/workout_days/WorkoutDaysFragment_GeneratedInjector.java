/*
 * Empty Hilt entry point in FragmentComponent that the WorkoutDaysFragment base casts its
 * component to when it attaches.
 */
package com.elnotor.ui.settings.workout_days;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WorkoutDaysFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WorkoutDaysFragment_GeneratedInjector {
}
