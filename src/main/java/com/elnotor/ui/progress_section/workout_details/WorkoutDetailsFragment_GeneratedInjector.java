package com.elnotor.ui.progress_section.workout_details;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point cast from the component in both attach hooks. It declares no injection methods.
 */
@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface WorkoutDetailsFragment_GeneratedInjector {
}
