package com.elnotor.ui.workout.intro;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point for IntroWorkoutFragment. It declares no methods, so the component only needs to
 * implement the type.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface IntroWorkoutFragment_GeneratedInjector {
}
