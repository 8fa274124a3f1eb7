/*
 * Hilt entry point installed in FragmentComponent; the fragment's Hilt base class casts its
 * generated component to this interface and calls injectFragment during attach.
 */
package com.elnotor.ui.workout.preview.v3;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = WorkoutPreviewFragment.class)
public interface WorkoutPreviewFragment_GeneratedInjector {
  void injectFragment(WorkoutPreviewFragment workoutPreviewFragment);
}
