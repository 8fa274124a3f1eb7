package com.elnotor.ui.workout.details;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that the component from h() is cast to for injecting ExerciseDetailsFragment.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface ExerciseDetailsFragment_GeneratedInjector {
    void inject(ExerciseDetailsFragment exerciseDetailsFragment);
}
