/*
 * Entry point installed in the fragment component, through which the fragment base class injects
 * WorkoutVideoPlayerFragment after casting its component.
 */
package com.elnotor.ui.video;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WorkoutVideoPlayerFragment.class
)
public interface WorkoutVideoPlayerFragment_GeneratedInjector {
  void inject(WorkoutVideoPlayerFragment workoutVideoPlayerFragment);
}
