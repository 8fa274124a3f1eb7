/*
 * Fragment-component entry point for ChangeExerciseFragment with no methods, so its only use is
 * the cast in Hilt_ChangeExerciseFragment.
 */
package com.elnotor.ui.workout.change_exercise;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangeExerciseFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangeExerciseFragment_GeneratedInjector {
}
