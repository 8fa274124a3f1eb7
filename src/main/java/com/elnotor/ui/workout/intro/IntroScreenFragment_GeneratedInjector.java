package com.elnotor.ui.workout.intro;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that the component from h() is cast to for injection.
 */
@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface IntroScreenFragment_GeneratedInjector {
  void injectFragment();
}
