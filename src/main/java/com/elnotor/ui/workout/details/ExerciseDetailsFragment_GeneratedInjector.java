package com.elnotor.ui.workout.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that the component from generatedComponent() is cast to for injecting ExerciseDetailsFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ExerciseDetailsFragment.class)
@GeneratedEntryPoint
public interface ExerciseDetailsFragment_GeneratedInjector {
    void inject(ExerciseDetailsFragment exerciseDetailsFragment);
}
