/*
 * Entry point in the fragment component that Hilt_WorkoutTypeTipFragment casts its component to,
 * calling injectFragment on first attach.
 */
package com.elnotor.ui.workout.builder.type_description;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WorkoutTypeTipFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WorkoutTypeTipFragment_GeneratedInjector {
  void injectFragment(WorkoutTypeTipFragment fragment);
}
