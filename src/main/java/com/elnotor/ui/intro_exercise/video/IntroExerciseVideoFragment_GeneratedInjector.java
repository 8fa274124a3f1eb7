package com.elnotor.ui.intro_exercise.video;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in FragmentComponent. Hilt_IntroExerciseVideoFragment casts its component to this type to inject the
 * fragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = IntroExerciseVideoFragment.class)
public interface IntroExerciseVideoFragment_GeneratedInjector {
  void injectIntroExerciseVideoFragment(IntroExerciseVideoFragment introExerciseVideoFragment);
}
