package com.elnotor.ui.intro_exercise.completed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in FragmentComponent. Hilt_IntroExerciseCompletionFragment casts its component to this type to inject the
 * fragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = IntroExerciseCompletionFragment.class)
public interface IntroExerciseCompletionFragment_GeneratedInjector {
  void injectIntroExerciseCompletionFragment(IntroExerciseCompletionFragment introExerciseCompletionFragment);
}
