/*
 * Names the entry point that the fragment's Hilt component implements. It has no methods, so the
 * attach code only performs the cast to it.
 */
package com.elnotor.ui.progress_section.workout_details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = WorkoutDetailsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WorkoutDetailsFragment_GeneratedInjector {
}
