/*
 * Empty entry-point interface installed in the fragment component for WorkoutBuilderFragment. Its
 * base fragment casts the component to it once, on attach.
 */
package com.elnotor.ui.workout.builder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WorkoutBuilderFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface WorkoutBuilderFragment_GeneratedInjector {
}
