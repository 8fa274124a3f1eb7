/*
 * Fragment-component entry point for FitnessLevelFeedbackFragment;
 * Hilt_FitnessLevelFeedbackFragment casts the generated component to it but gets no inject method.
 */
package com.elnotor.ui.onboarding.fitness_level_feeback_screens;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = FitnessLevelFeedbackFragment.class)
@GeneratedEntryPoint
public interface FitnessLevelFeedbackFragment_GeneratedInjector {
}
