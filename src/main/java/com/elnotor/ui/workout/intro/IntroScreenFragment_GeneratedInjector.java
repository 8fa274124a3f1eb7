package com.elnotor.ui.workout.intro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that the component from generatedComponent() is cast to for injection.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = IntroScreenFragment.class)
public interface IntroScreenFragment_GeneratedInjector {
  void injectFragment(IntroScreenFragment introScreenFragment);
}
