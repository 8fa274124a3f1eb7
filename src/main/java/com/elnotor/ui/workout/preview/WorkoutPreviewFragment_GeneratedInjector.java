package com.elnotor.ui.workout.preview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent, so the object returned by generatedComponent() in Hilt_WorkoutPreviewFragment can
 * be cast to this type.
 */
@InstallIn(value = FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WorkoutPreviewFragment.class
)
// Говорит Hilt, что этот класс является entry point для class injection
@GeneratedEntryPoint
public interface WorkoutPreviewFragment_GeneratedInjector {
  /**
   * Called at most once per fragment, guarded by the injected flag.
   */
  void injectFragment(WorkoutPreviewFragment fragment);
}
