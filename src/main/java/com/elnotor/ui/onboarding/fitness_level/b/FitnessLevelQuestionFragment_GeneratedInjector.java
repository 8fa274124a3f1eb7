package com.elnotor.ui.onboarding.fitness_level.b;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in FragmentComponent. Hilt_FitnessLevelQuestionFragment casts its component to this type to inject the
 * fragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = FitnessLevelQuestionFragment.class)
public interface FitnessLevelQuestionFragment_GeneratedInjector {
  void injectFitnessLevelQuestionFragment(FitnessLevelQuestionFragment fitnessLevelQuestionFragment);
}
