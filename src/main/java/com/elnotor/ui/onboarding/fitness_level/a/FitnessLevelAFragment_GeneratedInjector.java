package com.elnotor.ui.onboarding.fitness_level.a;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in FragmentComponent. Hilt_FitnessLevelAFragment casts its component to this type to inject the
 * fragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = FitnessLevelAFragment.class)
public interface FitnessLevelAFragment_GeneratedInjector {
  void injectFitnessLevelAFragment(FitnessLevelAFragment fitnessLevelAFragment);
}
