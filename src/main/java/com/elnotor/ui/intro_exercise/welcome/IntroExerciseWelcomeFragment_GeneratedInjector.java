package com.elnotor.ui.intro_exercise.welcome;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in FragmentComponent. Hilt_IntroExerciseWelcomeFragment casts its component to this type to inject the
 * fragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = IntroExerciseWelcomeFragment.class)
public interface IntroExerciseWelcomeFragment_GeneratedInjector {
  void injectIntroExerciseWelcomeFragment(IntroExerciseWelcomeFragment introExerciseWelcomeFragment);
}
