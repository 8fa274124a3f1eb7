package com.elnotor.ui.workout.complete.feedback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Declares no methods. Hilt_WorkoutFeedbackFragment only casts generatedComponent() to this type.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = WorkoutFeedbackFragment.class)
public interface WorkoutFeedbackFragment_GeneratedInjector {
}
