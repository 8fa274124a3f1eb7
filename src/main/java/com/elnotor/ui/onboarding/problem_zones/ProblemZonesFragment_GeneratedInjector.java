/*
 * Entry point installed in Hilt's FragmentComponent, so that component implements
 * injectProblemZonesFragment; Hilt_ProblemZonesFragment casts its component to this type to inject
 * itself on attach.
 */
package com.elnotor.ui.onboarding.problem_zones;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProblemZonesFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ProblemZonesFragment_GeneratedInjector {
  void injectProblemZonesFragment(ProblemZonesFragment problemZonesFragment);
}
